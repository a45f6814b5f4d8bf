/*
 * Appends lineToX(x0), lineToY(y0), lineToX(x1) and lineToY(y1), alternating axes, then close, to
 * the caller's builder in that order.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyRectClose {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1, float y1) {
        pathBuilder.lineToX(x0);
        pathBuilder.lineToY(y0);
        pathBuilder.lineToX(x1);
        pathBuilder.lineToY(y1);
        pathBuilder.close();
    }
}
