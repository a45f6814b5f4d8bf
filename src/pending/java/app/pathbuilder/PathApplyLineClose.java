/*
 * Appends arcTo with triangleHeight and triangleWidth, turnTo with secondHeight, sweepTo with
 * secondWidth, then close, mutating the passed builder in place.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyLineClose {
    public static void apply(PathBuilder pathBuilder, float triangleHeight, float triangleWidth, float secondHeight, float secondWidth) {
        pathBuilder.arcTo(triangleHeight, triangleWidth);
        pathBuilder.turnTo(secondHeight);
        pathBuilder.sweepTo(secondWidth);
        pathBuilder.close();
    }
}
