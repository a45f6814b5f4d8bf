/*
 * Creates a new builder at moveTo(offsetX, offsetY) and appends lineToY(x1), lineToX(x2) and
 * lineToY(x3), returning it unclosed for the caller to extend.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryQuad {
    public static PathBuilder create(float offsetX, float offsetY, float x1, float x2, float x3) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(offsetX, offsetY);
        pathBuilder.lineToY(x1);
        pathBuilder.lineToX(x2);
        pathBuilder.lineToY(x3);
        return pathBuilder;
    }
}
