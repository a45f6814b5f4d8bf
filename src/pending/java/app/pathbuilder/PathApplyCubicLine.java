/*
 * Appends lineToX(x0), turnTo(y0) and quadTo(x1, y1) to the given builder, without calling close.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyCubicLine {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1, float y1) {
        pathBuilder.lineToX(x0);
        pathBuilder.turnTo(y0);
        pathBuilder.quadTo(x1, y1);
    }
}
