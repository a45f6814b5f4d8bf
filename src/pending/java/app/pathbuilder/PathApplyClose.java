/*
 * Appends quadTo(x0, y0), lineToX(x1), then close to the caller's builder, mutating it in place.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyClose {
    public static void apply(PathBuilder pathBuilder, float x0, float y0, float x1) {
        pathBuilder.quadTo(x0, y0);
        pathBuilder.lineToX(x1);
        pathBuilder.close();
    }
}
