/*
 * Creates a new builder at moveTo(marginX, marginY), then appends lineToX(angleSum),
 * lineToY(arcWidth) and sweepTo(arcMoveX). It calls close before returning, unlike the other
 * factories here, so callers receive a closed path.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathFactoryRoundClose {

    public static PathBuilder create(float marginX, float marginY, float angleSum, float arcWidth, float arcMoveX) {
        var pathBuilder = new PathBuilder();
        pathBuilder.moveTo(marginX, marginY);
        pathBuilder.lineToX(angleSum);
        pathBuilder.lineToY(arcWidth);
        pathBuilder.sweepTo(arcMoveX);
        pathBuilder.close();
        return pathBuilder;
    }

}
