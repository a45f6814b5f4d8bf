/*
 * Appends sweepTo(x0), turnTo(y0), lineToX(x1) and lineToY(y1) to the caller's builder, in that
 * order, without calling close.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyCurve {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1, float y1) {
        pathBuilder.sweepTo(x0);
        pathBuilder.turnTo(y0);
        pathBuilder.lineToX(x1);
        pathBuilder.lineToY(y1);
    }
}
