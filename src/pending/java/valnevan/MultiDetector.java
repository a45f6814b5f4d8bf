/*
 * Finds several sets of three finder patterns in one binary image. detectMultiple scans sampled
 * rows for dark-light run sequences and hands each candidate to the inherited
 * handlePossibleCenter. findTriples then works on the inherited possibleCenters list, sorting it
 * by module size and keeping each triple whose sizes, spacing and right-angle geometry agree. Each
 * triple is ordered by ResultPoint.orderBestPatterns and wrapped as a FinderPatternInfo.
 */
package valnevan;

import detector.FinderPattern;
import detector.FinderPatternFinder;
import detector.FinderPatternInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import common.BitMatrix;

import zxing.DecodeHintType;
import zxing.NotFoundException;
import zxing.ResultPoint;
import zxing.ResultPointCallback;

public final class MultiDetector extends FinderPatternFinder {

    /**
     * Shared zero-length array returned when nothing is collected, so detectMultiple never returns
     * null.
     */
    public static final FinderPatternInfo[] EMPTY_RESULTS = new FinderPatternInfo[0];

    public MultiDetector(BitMatrix image) {
        super(image, null);
    }

    public MultiDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    public FinderPatternInfo[] detectMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        BitMatrix image = this.image;
        // Any TRY_HARDER entry turns this on whatever its value; a null map means no hints.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int maxI = image.height;
        int maxJ = image.width;
        // Row step from image height: with height 1000, 3000 / 388 truncates to 7, so every 7th
        // row is scanned starting at row 6. Small images or TRY_HARDER force a step of exactly 3.
        int iSkip = (3 * maxI) / (4 * 97);
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }
        // scan every iSkip-th row, counting runs of dark and light pixels
        int[] stateCount = new int[5];
        for (int i = iSkip - 1; i < maxI; i += iSkip) {
            clearCounts(stateCount);
            // States 0, 2 and 4 count dark runs and states 1 and 3 count light runs; stateCount
            // holds one run length per state.
            int currentState = 0;
            for (int j = 0; j < maxJ; j++) {
                if (image.get(j, i)) {
                    if ((currentState & 1) == 1) currentState += 1;
                    stateCount[currentState]++;
                } else {
                    if ((currentState & 1) == 0) {
                        // A light pixel after the fifth run closes a dark-light-dark-light-dark
                        // sequence, which is tested as a candidate ending at column j.
                        if (currentState == 4) {
                            if (foundPatternCross(stateCount)) {
                                if (handlePossibleCenter(stateCount, i, j)) {
                                    clearCounts(stateCount);
                                    currentState = 0;
                                } else {
                                    // A rejected candidate does not reset the row: counting
                                    // continues from state 3 with the counts as shiftCounts2
                                    // leaves them.
                                    shiftCounts2(stateCount);
                                    currentState = 3;
                                }
                            } else {
                                shiftCounts2(stateCount);
                                currentState = 3;
                            }
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    } else {
                        stateCount[currentState]++;
                    }
                }
            }
            // A sequence touching the right edge never meets a closing light pixel, so the row's
            // last counts are tested once more with maxJ as the end column.
            if (foundPatternCross(stateCount)) {
                handlePossibleCenter(stateCount, i, maxJ);
            }
        }
        FinderPattern[][] possibleCenters = findTriples();
        List<FinderPatternInfo> result = new ArrayList<>();
        for (FinderPattern[] point : possibleCenters) {
            // Ordering is repeated here because findTriples returns a set of exactly three centers
            // unordered.
            ResultPoint.orderBestPatterns(point);
            FinderPatternInfo info = new FinderPatternInfo(point);
            result.add(info);
        }
        if (result.isEmpty()) {
            return EMPTY_RESULTS;
        }
        return result.toArray(new FinderPatternInfo[result.size()]);
    }


    public final FinderPattern[][] findTriples() throws NotFoundException {
        List<FinderPattern[]> triples = new ArrayList<>();
        List<FinderPattern> centers = possibleCenters;
        int size = centers.size();
        if (size < 3) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Exactly three centers are returned as the only triple, without the size or geometry
        // checks below.
        if (size == 3) {
            return new FinderPattern[][]{{
                    centers.get(0), centers.get(1), centers.get(2)
            }};
        }
        // Sorts the shared list in place, largest module size first, so later entries are never
        // bigger than earlier ones and the loops below can stop early.
        Collections.sort(centers, new ModuleSizeComparator());

        for (int i = 0;i < size - 2; i++) {
            FinderPattern p1 = centers.get(i);
            if (p1 == null) continue;
            for (int j = i + 1; j < size - 1; j++) {
                FinderPattern p2 = centers.get(j);
                if (p2 == null) continue;
                float vModSize12 = (p1.estimatedModuleSize - p2.estimatedModuleSize) / Math.min(p1.estimatedModuleSize, p2.estimatedModuleSize);
                float vModSize12A = Math.abs(p1.estimatedModuleSize - p2.estimatedModuleSize);
                // Along the sorted list, p2's gap from p1 only grows, so once it exceeds 0.5
                // absolutely and reaches 5% relatively the loop stops. For example, sizes 10 and
                // 9.4 give 0.6 and about 0.064, which breaks; sizes 4 and 3.6 give 0.4 and
                // continue.
                if (vModSize12A > 0.5f && (vModSize12 >= 0.05f)) break;
                for (int k = j + 1; k < size; k++) {
                    FinderPattern p3 = centers.get(k);
                    if (p3 == null) continue;

                    float vModSize23 = (p2.estimatedModuleSize - p3.estimatedModuleSize) / Math.min(p2.estimatedModuleSize, p3.estimatedModuleSize);
                    float vModSize23A = Math.abs(p2.estimatedModuleSize - p3.estimatedModuleSize);
                    if (vModSize23A > 0.5f && vModSize23 >= 0.05f) break;
                    FinderPattern[] test = {p1, p2, p3};
                    ResultPoint.orderBestPatterns(test);
                    FinderPatternInfo info = new FinderPatternInfo(test);
                    float dA = ResultPoint.distance(info.topLeft, info.bottomLeft);
                    float dC = ResultPoint.distance(info.topRight, info.bottomLeft);
                    float dB = ResultPoint.distance(info.topLeft, info.topRight);
                    // Average of the two legs in units of p1's module size. With legs 100 and 105
                    // and size 4, dist is about 25.6, inside the 9 to 180 band.
                    float dist = (dA + dB) / (p1.estimatedModuleSize * 2.0f);
                    if (dist > 180.0f || dist < 9.0f) continue;
                    // both legs must be about equal and the third side close to their hypotenuse
                    float d1 = (dA - dB) / Math.min(dA, dB);
                    if (Math.abs(d1) >= 0.1f) continue;
                    // With legs 100 and 105, d1 is -0.05 and the hypotenuse is 145. A third side
                    // of 150 then gives d3 of about 0.034, so the triple is kept.
                    float d2 = (float) Math.sqrt(dA * dA + dB * dB);
                    float d3 = (dC - d2) / Math.min(dC, d2);
                    if (Math.abs(d3) >= 0.1f) continue;
                    triples.add(test);
                }
            }
        }
        // Finding centers but no acceptable triple is also reported as not found, not as an empty
        // array.
        if (triples.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return triples.toArray(new FinderPattern[triples.size()][]);
    }

    // orders centers by decreasing estimated module size
    public static final class ModuleSizeComparator implements Serializable, Comparator<FinderPattern> {
        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            // Returns a negative value when center1 is larger, which puts bigger module sizes
            // first.
            double value = center2.estimatedModuleSize - center1.estimatedModuleSize;
            return (value < 0.0) ? -1 : (value > 0.0) ? 1 : 0;
        }
    }

    public static final float MAX_ANGLE = 180.0f;
    public static final float MIN_ANGLE = 9.0f;
    public static final float MODULE_SIZE_RATIO_TOLERANCE = 0.05f;
    public static final float ABSOLUTE_SIZE_TOLERANCE = 0.5f;
}
