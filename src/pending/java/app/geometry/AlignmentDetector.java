/*
 * Finds a four-sided grid pattern in an image and samples it into a regular grid. locateCorners
 * takes the four corner points from detector.c(), counts colour changes along each side with
 * countTransitions, and treats the two quietest sides as an "L" whose shared point is a fixed
 * corner. It then sizes the grid from transition counts, refines the fourth corner with
 * findAlignment or findAlignmentBounded, and passes the points to sampleGrid. The results are a
 * sampled image plus the four points in the order bottomRight, bottomLeft2, topLeft and top-right.
 * The image is read only through its a and b bounds and its f(x, y) pixel test.
 */
package app.geometry;

import Ce.b_2;
import Ce.g_2;
import Ce.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import we.m_2;
import we.t_2;

public final class AlignmentDetector {
    public final b_2 image;
    /**
     * Built from the same image in the constructor; locateCorners relies on its c() method
     * returning at least four points.
     */
    public final De.c_2 detector;

    public AlignmentDetector(b_2 image) throws m_2 {
        this.image = image;
        this.detector = new De.c_2(image);
    }

    /**
     * The int result is used as a pixel length that findAlignment divides by a module count to get
     * one step.
     */
    public static int distance(t_2 a, t_2 b) {
        return De.a_2.c(t_2.b(a, b));
    }

    public static final class Transition {
        public final t_2 from;
        public final t_2 to;
        /**
         * Number of colour changes counted along the line from `from` to `to`; it is the only
         * value sorting looks at.
         */
        public final int transitions;

        public Transition(t_2 a, t_2 b, int transitions) {
            this.from = a;
            this.to = b;
            this.transitions = transitions;
        }

        public t_2 getFrom() {
            return this.from;
        }

        public t_2 getTo() {
            return this.to;
        }

        public int getTransitions() {
            return this.transitions;
        }

        @Override
        public String toString() {
            return this.from + "/" + this.to + "/" + this.transitions;
        }
    }

    public static final class TransitionComparator implements Serializable, Comparator<Transition> {
        public TransitionComparator() {
        }

        @Override
        public int compare(Transition a, Transition b) {
            // Sorts in ascending order, so the sides with the fewest colour changes come first;
            // the counts are small and non-negative, so the subtraction cannot overflow.
            return a.transitions - b.transitions;
        }
    }

    /**
     * Counts how often each point appears; an absent key starts at 1, so a point shared by two
     * sides ends with 2.
     */
    public static void increment(Map<t_2, Integer> table, t_2 key) {
        Integer count = table.get(key);
        table.put(key, count == null ? 1 : 1 + count.intValue());
    }

    public static b_2 sampleGrid(b_2 image, t_2 topLeft, t_2 bottomLeft, t_2 bottomRight, t_2 topRight, int dimensionX, int dimensionY) throws m_2 {
        i_2 transform = i_2.a;
        // The first eight floats are the cell centres of the grid's corners, from (0.5, 0.5) to
        // (dimensionX - 0.5, dimensionY - 0.5); the last eight are the x/y of topLeft, topRight,
        // bottomRight and bottomLeft, so the quadrilaterals are paired corner by corner.
        return transform.c(image, dimensionX, dimensionY, 0.5F, 0.5F, dimensionX - 0.5F, 0.5F, dimensionX - 0.5F, dimensionY - 0.5F, 0.5F, dimensionY - 0.5F, topLeft.a, topLeft.b, topRight.a, topRight.b, bottomRight.a, bottomRight.b, bottomLeft.a, bottomLeft.b);
    }

    /**
     * Parameters are positional: locateCorners passes bottomLeft2, topLeft, bottomRight and the
     * top-right guess.
     */
    public final t_2 findAlignment(t_2 topLeft, t_2 topRight, t_2 bottomLeft, t_2 bottomRight, int modules) {
        // Each candidate extends a side one module past the fourth point. The first candidate
        // follows the direction from the third point to the fourth and steps the first-to-second
        // distance divided by modules. For example, with a distance of 100 and modules = 10 it
        // steps 10 pixels.
        float trSteps = (float) distance(topLeft, topRight) / modules;
        int tlTrDistance = distance(bottomLeft, bottomRight);
        float trVecX = bottomRight.a - bottomLeft.a;
        float trVecY = (bottomRight.b - bottomLeft.b) / tlTrDistance;
        t_2 topCandidate = new t_2((trVecX / tlTrDistance) * trSteps + bottomRight.a, trSteps * trVecY + bottomRight.b);
        float lrSteps = (float) distance(topLeft, bottomLeft) / modules;
        int blurDistance = distance(topRight, bottomRight);
        float blVecX = bottomRight.a - topRight.a;
        float blVecY = (bottomRight.b - topRight.b) / blurDistance;
        // The second candidate follows the direction from the second point to the fourth, stepping
        // the first-to-third distance divided by modules.
        t_2 leftCandidate = new t_2((blVecX / blurDistance) * lrSteps + bottomRight.a, lrSteps * blVecY + bottomRight.b);
        // A candidate outside the image is dropped; if both are outside, null is returned and the
        // caller keeps its corner.
        if (!isInside(topCandidate)) {
            if (isInside(leftCandidate)) {
                return leftCandidate;
            }
            return null;
        } else if (!isInside(leftCandidate)) {
            return topCandidate;
        } else {
            // When both fit, the candidate whose lines to the third and second points have the
            // most similar transition counts wins; a tie picks the first candidate.
            int topFactor = Math.abs(countTransitions(bottomLeft, topCandidate).getTransitions() - countTransitions(topRight, topCandidate).getTransitions());
            int leftFactor = Math.abs(countTransitions(bottomLeft, leftCandidate).getTransitions() - countTransitions(topRight, leftCandidate).getTransitions());
            return topFactor <= leftFactor ? topCandidate : leftCandidate;
        }
    }

    public final t_2 findAlignmentBounded(t_2 topLeft, t_2 topRight, t_2 bottomLeft, t_2 bottomRight, int modulesX, int modulesY) {
        float trSteps = (float) distance(topLeft, topRight) / modulesX;
        int tlTrDistance = distance(bottomLeft, bottomRight);
        float trVecX = bottomRight.a - bottomLeft.a;
        float trVecY = (bottomRight.b - bottomLeft.b) / tlTrDistance;
        t_2 topCandidate = new t_2((trVecX / tlTrDistance) * trSteps + bottomRight.a, trSteps * trVecY + bottomRight.b);
        float lrSteps = (float) distance(topLeft, bottomLeft) / modulesY;
        int blurDistance = distance(topRight, bottomRight);
        float blVecX = bottomRight.a - topRight.a;
        float blVecY = (bottomRight.b - topRight.b) / blurDistance;
        t_2 leftCandidate = new t_2((blVecX / blurDistance) * lrSteps + bottomRight.a, lrSteps * blVecY + bottomRight.b);
        if (!isInside(topCandidate)) {
            if (isInside(leftCandidate)) {
                return leftCandidate;
            }
            return null;
        } else if (!isInside(leftCandidate)) {
            return topCandidate;
        } else {
            // Here each candidate is scored by how far its two transition counts are from the
            // expected modulesX and modulesY. For example, counts 15 and 9 against 16 and 10 score
            // 2; a tie keeps the first candidate.
            int topFactor = Math.abs(modulesX - countTransitions(bottomLeft, topCandidate).getTransitions()) + Math.abs(modulesY - countTransitions(topRight, topCandidate).getTransitions());
            int leftFactor = Math.abs(modulesX - countTransitions(bottomLeft, leftCandidate).getTransitions()) + Math.abs(modulesY - countTransitions(topRight, leftCandidate).getTransitions());
            return topFactor <= leftFactor ? topCandidate : leftCandidate;
        }
    }

    public g_2 locateCorners() throws m_2 {
        t_2[] quadCorners = this.detector.c();
        t_2 c0 = quadCorners[0];
        t_2 c1 = quadCorners[1];
        t_2 c2 = quadCorners[2];
        t_2 c3 = quadCorners[3];
        ArrayList<Transition> transitions = new ArrayList(4);
        // The sides paired here are c0-c1, c0-c2, c1-c3 and c2-c3, so c0 and c3 are opposite
        // corners, as are c1 and c2.
        transitions.add(countTransitions(c0, c1));
        transitions.add(countTransitions(c0, c2));
        transitions.add(countTransitions(c1, c3));
        transitions.add(countTransitions(c2, c3));
        Collections.sort(transitions, new TransitionComparator());
        // The two sides with the fewest transitions form the solid "L" of the pattern
        Transition lSideOne = (Transition) transitions.get(0);
        Transition lSideOther = (Transition) transitions.get(1);
        Map<t_2, Integer> pointA = new HashMap<>();
        increment(pointA, lSideOne.getFrom());
        increment(pointA, lSideOne.getTo());
        increment(pointA, lSideOther.getFrom());
        increment(pointA, lSideOther.getTo());
        t_2 maybeTopLeft = null;
        t_2 bottomLeft = null;
        t_2 maybeBottomRight = null;
        // Exactly one point is counted twice only when the two quiet sides share a corner. If they
        // are opposite sides, all four points count once, bottomLeft stays null, and the check
        // below throws.
        for (Map.Entry<t_2, Integer> entry : pointA.entrySet()) {
            t_2 point = entry.getKey();
            if (entry.getValue().intValue() == 2) {
                bottomLeft = point;
            } else if (maybeTopLeft == null) {
                maybeTopLeft = point;
            } else {
                maybeBottomRight = point;
            }
        }
        if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
            throw m_2.a();
        }
        t_2[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};
        // The corners are read back after t_2.e(corners), with positions 0, 1 and 2 taken as
        // topLeft, bottomLeft2 and bottomRight.
        t_2.e(corners);
        t_2 topLeft = corners[0];
        t_2 bottomLeft2 = corners[1];
        t_2 bottomRight = corners[2];
        // The fourth corner is the one not touched by the "L" sides
        t_2 maybeTopRight = !pointA.containsKey(c0) ? c0 : (!pointA.containsKey(c1) ? c1 : (!pointA.containsKey(c2) ? c2 : c3));
        Transition lSideOne1 = countTransitions(bottomRight, maybeTopRight);
        Transition lSideOther1 = countTransitions(topLeft, maybeTopRight);
        int correctedTop = lSideOne1.getTransitions();
        // Each side's count is rounded up to even, then 2 is added. For example, 13 becomes 14
        // then 16, and 10 becomes 12.
        int tempDimension = (correctedTop & 1) == 1 ? correctedTop + 1 : correctedTop;
        int correctedTop2 = tempDimension + 2;
        int tempDimension2 = lSideOther1.getTransitions();
        int correctedBottom = (tempDimension2 & 1) == 1 ? tempDimension2 + 1 : tempDimension2;
        int correctedBottom2 = correctedBottom + 2;
        // Takes the square branch when each size is under 7/4 of the other. For example, 16 and 12
        // give 64 < 84 and 48 < 112, so it is square, while 16 and 30 fail 120 < 112 and take the
        // rectangular branch.
        if (correctedTop2 * 4 < correctedBottom2 * 7 && correctedBottom2 * 4 < correctedTop2 * 7) {
            ResultPointHolder:
            {
            }
            t_2 newPoint = findAlignment(bottomLeft2, topLeft, bottomRight, maybeTopRight, Math.min(correctedBottom2, correctedTop2));
            if (newPoint != null) {
                maybeTopRight = newPoint;
            }
            // The square size is the larger recount plus 1, rounded up to even. For example, a
            // count of 13 becomes 14, and a count of 14 becomes 15, then 16.
            int correctedTop3 = Math.max(countTransitions(bottomRight, maybeTopRight).getTransitions(), countTransitions(topLeft, maybeTopRight).getTransitions());
            int tempDimension3 = correctedTop3 + 1;
            int correctedTop4 = tempDimension3;
            if ((tempDimension3 & 1) == 1) {
                correctedTop4 = tempDimension3 + 1;
            }
            // Passing bottomRight as sampleGrid's topLeft and topLeft as its bottomRight puts the
            // L's corner at one end of the grid's diagonal.
            return new g_2(sampleGrid(this.image, bottomRight, bottomLeft2, topLeft, maybeTopRight, correctedTop4, correctedTop4), new t_2[]{bottomRight, bottomLeft2, topLeft, maybeTopRight});
        }
        // Unlike the square branch, the two sizes stay separate here, as the expected module
        // counts along each side.
        t_2 newPoint2 = findAlignmentBounded(bottomLeft2, topLeft, bottomRight, maybeTopRight, correctedTop2, correctedBottom2);
        if (newPoint2 != null) {
            maybeTopRight = newPoint2;
        }
        int correctedTop5 = countTransitions(bottomRight, maybeTopRight).getTransitions();
        int correctedBottom3 = countTransitions(topLeft, maybeTopRight).getTransitions();
        // Rectangle sizes are only rounded up to even, with no +1 or +2. For example, 15 by 10
        // becomes 16 by 10.
        if ((correctedTop5 & 1) == 1) {
            correctedTop5++;
        }
        int correctedTop6 = correctedTop5;
        if ((correctedBottom3 & 1) == 1) {
            correctedBottom3++;
        }
        return new g_2(sampleGrid(this.image, bottomRight, bottomLeft2, topLeft, maybeTopRight, correctedTop6, correctedBottom3), new t_2[]{bottomRight, bottomLeft2, topLeft, maybeTopRight});
    }

    /**
     * Checks bounds against image.a for x and image.b for y: x may be 0, but y must be strictly
     * above 0, and both must be below the bound.
     */
    public final boolean isInside(t_2 point) {
        float f = point.a;
        if (f >= 0.0f) {
            b_2 bitMatrix = this.image;
            if (f < bitMatrix.a) {
                float f2 = point.b;
                return f2 > 0.0f && f2 < ((float) bitMatrix.b);
            }
        }
        return false;
    }

    // Walks the line between both points (Bresenham) and counts black/white changes
    public final Transition countTransitions(t_2 from, t_2 to) {
        // The float coordinates are cut to int pixels, so 3.9 becomes 3.
        int fromX = (int) from.a;
        int fromY = (int) from.b;
        int toX = (int) to.a;
        int toY = (int) to.b;
        // For steep lines x and y are swapped, so the loop always steps one pixel along the longer
        // axis. Pixel reads swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // The error term starts at minus half of dx, so y steps once the accumulated dy passes the
        // halfway point. For example, from (0,0) to (10,2), y moves up near x = 3 and x = 8.
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        boolean inBlack = this.image.f(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        // The first pass re-reads the start pixel, so it adds no change. The loop stops before x
        // reaches toX, so the end pixel is never read.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean nowBlack = this.image.f(steep ? y : x, steep ? x : y);
            if (nowBlack != inBlack) {
                transitions++;
                inBlack = nowBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early if y has already reached toY when the error term would move it
                // again.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return new Transition(from, to, transitions);
    }
}
