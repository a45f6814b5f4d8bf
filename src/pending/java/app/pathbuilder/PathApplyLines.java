/*
 * Appends lineToX(x0), turnTo(y0), then lineToX(x1) to the given builder, without closing it.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyLines {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1) {
        pathBuilder.lineToX(x0);
        pathBuilder.turnTo(y0);
        pathBuilder.lineToX(x1);
    }
}
