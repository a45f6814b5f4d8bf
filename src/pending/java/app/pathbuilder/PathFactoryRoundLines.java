/*
 * Creates a new builder at moveTo(offsetX, offsetY), then appends lineToX(lineToX),
 * turnTo(turnAngle) and sweepTo(turnX), returning it without a close step.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryRoundLines {

    public static PathBuilder create(float offsetX, float offsetY, float lineToX, float turnAngle, float turnX) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(offsetX, offsetY);
        pathBuilder.lineToX(lineToX);
        pathBuilder.turnTo(turnAngle);
        pathBuilder.sweepTo(turnX);
        return pathBuilder;
    }
}
