/*
 * Creates a fresh builder and starts it with moveTo(marginX, marginY). It then appends
 * sweepTo(turnAngle) and arcTo(triangleHeight, triangleWidth) and returns the builder unclosed, so
 * the caller can add further steps.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryArc {

    public static PathBuilder create(float marginX, float marginY, float turnAngle, float triangleHeight, float triangleWidth) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(marginX, marginY);
        pathBuilder.sweepTo(turnAngle);
        pathBuilder.arcTo(triangleHeight, triangleWidth);
        return pathBuilder;
    }
}
