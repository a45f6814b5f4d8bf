/*
 * Creates a new builder, moves to (offsetX, offsetY), then appends sweepTo(sweepAngle) and
 * turnTo(turnAngle); it returns without calling close.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryLineArc {

    public static PathBuilder create(float offsetX, float offsetY, float sweepAngle, float turnAngle) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(offsetX, offsetY);
        pathBuilder.sweepTo(sweepAngle);
        pathBuilder.turnTo(turnAngle);
        return pathBuilder;
    }
}
