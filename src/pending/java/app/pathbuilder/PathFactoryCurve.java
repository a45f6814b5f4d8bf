/*
 * Creates a new builder starting at moveTo(offsetX, offsetY), then appends turnTo(x1), lineToX(y1)
 * and turnTo(x2); the returned builder is not closed.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryCurve {
    public static PathBuilder create(float offsetX, float offsetY, float x1, float y1, float x2) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(offsetX, offsetY);
        pathBuilder.turnTo(x1);
        pathBuilder.lineToX(y1);
        pathBuilder.turnTo(x2);
        return pathBuilder;
    }
}
