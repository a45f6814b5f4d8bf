/*
 * Appends lineToY(x0), sweepTo(y0), then lineToY(x1) to the given builder, without calling close.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyQuadLine {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1) {
        pathBuilder.lineToY(x0);
        pathBuilder.sweepTo(y0);
        pathBuilder.lineToY(x1);
    }
}
