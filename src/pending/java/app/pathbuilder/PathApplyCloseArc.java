/*
 * Appends lineToX(x0), lineToY(y0), sweepTo(x1) and close to the given builder, in that order, in
 * place.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyCloseArc {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1) {
        pathBuilder.lineToX(x0);
        pathBuilder.lineToY(y0);
        pathBuilder.sweepTo(x1);
        pathBuilder.close();
    }
}
