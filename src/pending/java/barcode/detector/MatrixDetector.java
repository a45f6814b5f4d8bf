/*
 * Looks for a start and a stop pattern of alternating runs in a matrix and reports up to eight
 * corner points per hit. detect tries the matrix as given, then a clone after calling p on it.
 * findPatterns walks down the image; findPatternRow seeks the first pattern and then the second
 * from where the first's top row ends; findFinderRow samples rows and grows a match up and down;
 * scanRuns slides a run window along one row; patternMismatch scores each window.
 */
package barcode.detector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import Ce.b_2;
import we.c_2;
import we.e_2;
import we.m_2;
import we.t_2;

public final class MatrixDetector {
    /**
     * Largest patternMismatch score accepted as a match; SCORE_SCALE is the per-run tolerance
     * passed to it, in module widths.
     */
    public static final float MAX_MISMATCH = 0.42f;
    public static final float SCORE_SCALE = 0.8f;
    public static final int GUARD_MODULES = 3;
    public static final int SEARCH_STEP = 5;
    public static final int SCAN_STEP = 5;
    public static final int MAX_MISSES = 25;
    /**
     * Eight-slot positions for the first pattern's corners from findFinderRow (top start, top end,
     * bottom start, bottom end); SECOND_ORDER does the same for the second pattern.
     */
    public static final int[] FIRST_ORDER = new int[]{0, 4, 1, 5};
    public static final int[] SECOND_ORDER = new int[]{6, 2, 7, 3};
    public static final int[] FIRST_PATTERN = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    public static final int MIN_SPAN = 10;
    public static final int[] SECOND_PATTERN = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static void scatter(t_2[] target, t_2[] points, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            target[indices[i]] = points[i];
        }
    }

    public static DetectionResult detect(c_2 img, Map<e_2, ?> hints, boolean multiple) throws m_2 {
        b_2 image = img.b();
        List<t_2[]> patterns = findPatterns(multiple, image);
        if (patterns.isEmpty()) {
            image = image.clone();
            image.p();
            patterns = findPatterns(multiple, image);
        }
        return new DetectionResult(image, patterns);
    }

    /**
     * Returns after the first hit unless multiple is set; with multiple, the next search resumes
     * on the row of the last corner found, and after a miss it restarts below all hits.
     */
    public static List<t_2[]> findPatterns(boolean multiple, b_2 image) {
        int row = 0;
        ArrayList<t_2[]> results = new ArrayList<>();
        boolean found = false;
        int col = 0;
        while (row < image.b) {
            t_2[] pattern = findPatternRow(image, row, col);
            if (pattern[0] != null || pattern[3] != null) {
                results.add(pattern);
                if (multiple) {
                    // Slot 2 is the second pattern's top end and slot 4 the first's, so the search
                    // resumes to the right of the later pattern found.
                    if (pattern[2] != null) {
                        col = (int) pattern[2].a;
                        row = (int) pattern[2].b;
                    } else {
                        col = (int) pattern[4].a;
                        row = (int) pattern[4].b;
                    }
                    found = true;
                } else {
                    return results;
                }
            } else if (found) {
                // Continue below the lowest pattern found so far
                for (t_2[] pp : results) {
                    if (pp[1] != null) {
                        row = (int) Math.max(row, pp[1].b);
                    }
                    if (pp[3] != null) {
                        row = Math.max(row, (int) pp[3].b);
                    }
                }
                // Example: a lowest bottom edge (slot 1 or 3) at row 120 restarts the scan at row
                // 125, column 0.
                row += SCAN_STEP;
                found = false;
                col = 0;
            } else {
                return results;
            }
        }
        return results;
    }


    /**
     * Returns the first and last column of a window of expected.length alternating runs on row r
     * that fits expected, or null; runScore is overwritten as scratch.
     */
    public static int[] scanRuns(b_2 image, int c, int r, int maxWidth, boolean invert, int[] expected, int[] runScore) {
        Arrays.fill(runScore, 0, runScore.length, 0);
        int max = expected.length;
        boolean dark = invert;
        int run = 0;
        int marginStart = c;
        int drift = 0;
        // Step back over at most GUARD_MODULES set pixels before the start
        while (image.f(c, r) && c > 0) {
            int nextDrift = drift + 1;
            if (drift >= GUARD_MODULES) {
                break;
            }
            c--;
            drift = nextDrift;
            marginStart = c;
        }
        for (; c < maxWidth; c++) {
            // dark is the colour that closes the current run; with invert false, even-numbered
            // runs count set pixels.
            if (image.f(c, r) != dark) {
                runScore[run] = runScore[run] + 1;
            } else {
                if (run == max - 1) {
                    // On a poor fit the oldest two runs are dropped and the window slides right by
                    // two, so run 0 stays a set-pixel run.
                    if (patternMismatch(runScore, expected, SCORE_SCALE) < MAX_MISMATCH) {
                        return new int[]{marginStart, c};
                    }
                    marginStart += runScore[0] + runScore[1];
                    run--;
                    System.arraycopy(runScore, 2, runScore, 0, max - 2);
                    runScore[max - 2] = 0;
                    runScore[max - 1] = 0;
                } else {
                    run++;
                }
                runScore[run] = 1;
                dark = !dark;
            }
        }
        if (run == max - 1 && patternMismatch(runScore, expected, SCORE_SCALE) < MAX_MISMATCH) {
            return new int[]{marginStart, c - 1};
        } else {
            return null;
        }
    }

    /**
     * Samples rows every SEARCH_STEP from startRow until the pattern matches, climbs to the
     * topmost matching row, then follows the match downward; returns top start, top end, bottom
     * start and bottom end, or all null.
     */
    public static t_2[] findFinderRow(b_2 image, int height, int width, int startRow, int startColumn, int[] pattern) {
        t_2[] corners = new t_2[4];
        int[] runScore = new int[pattern.length];
        boolean found = false;
        for (; startRow < height; startRow += SEARCH_STEP) {
            int[] found2 = scanRuns(image, startColumn, startRow, width, false, pattern, runScore);
            if (found2 != null) {
                found = true;
                int[] first = found2;
                // Move up while the pattern still matches on the row above
                while (startRow > 0) {
                    int[] next = scanRuns(image, startColumn, startRow - 1, width, false, pattern, runScore);
                    if (next == null) {
                        break;
                    }
                    first = next;
                    startRow--;
                }
                corners[0] = new t_2(first[0], startRow);
                corners[1] = new t_2(first[1], startRow);
                break;
            }
        }
        int stopRow = startRow + 1;
        if (found) {
            int[] last = new int[]{(int) corners[0].a, (int) corners[1].a};
            int misses = 0;
            for (; stopRow < height; stopRow++) {
                int[] next = scanRuns(image, last[0], stopRow, width, false, pattern, runScore);
                // A row misses when nothing matches or either end moves SCAN_STEP (5) or more
                // columns from the last good row.
                if (next == null || Math.abs(last[0] - next[0]) >= SCAN_STEP || Math.abs(last[1] - next[1]) >= SCAN_STEP) {
                    if (misses > MAX_MISSES) {
                        break;
                    } else {
                        misses++;
                    }
                } else {
                    last = next;
                    misses = 0;
                }
            }
            // Rewinds to the last good row: with the last match at 40, misses on rows 41 to 66
            // reach 26, row 67 breaks, and 67 - 27 = 40.
            stopRow -= misses + 1;
            corners[2] = new t_2(last[0], stopRow);
            corners[3] = new t_2(last[1], stopRow);
        }
        // Also nulls the corners when no match was found, since stopRow is then startRow + 1.
        if (stopRow - startRow < MIN_SPAN) {
            Arrays.fill(corners, null);
        }
        return corners;
    }

    /**
     * The second search starts from the first pattern's top end; if the first is missing it starts
     * from startRow and prevCol.
     */
    public static t_2[] findPatternRow(b_2 image, int startRow, int prevCol) {
        int rows = image.b;
        int columns = image.a;
        t_2[] outputs = new t_2[8];
        t_2[] start = findFinderRow(image, rows, columns, startRow, prevCol, FIRST_PATTERN);
        scatter(outputs, start, FIRST_ORDER);
        if (outputs[4] != null) {
            prevCol = (int) outputs[4].a;
            startRow = (int) outputs[4].b;
        }
        scatter(outputs, findFinderRow(image, rows, columns, startRow, prevCol, SECOND_PATTERN), SECOND_ORDER);
        return outputs;
    }

    /**
     * Mean absolute deviation per pixel between the runs and the scaled pattern, or infinity if
     * the runs total fewer pixels than pattern units or any run is off by more than
     * maxIndividualVariance units. Example: 17,2,2,2,2,2,2,5 against FIRST_PATTERN gives 34 pixels
     * over 17 units, 2 pixels per unit, a limit of 1.6, and a score of 2/34, about 0.06.
     */
    public static float patternMismatch(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numItems = counters.length;
        int total = 0;
        int total_pattern = 0;
        for (int x = 0; x < numItems; x++) {
            total += counters[x];
            total_pattern += pattern[x];
        }
        if (total < total_pattern) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / (float) total_pattern;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < numItems; ++x) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance =
                    counter > scaledPattern ? (float) counter - scaledPattern : scaledPattern - (float) counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / (float) total;
    }
}
