/*
 * Applies turnTo(x0), lineToX(y0), turnTo(x1) and sweepTo(y1) in order to the caller's builder,
 * leaving it unclosed.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyLinesQuad {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1, float y1) {
        pathBuilder.turnTo(x0);
        pathBuilder.lineToX(y0);
        pathBuilder.turnTo(x1);
        pathBuilder.sweepTo(y1);
    }
}
