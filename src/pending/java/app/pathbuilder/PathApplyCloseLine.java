/*
 * Appends lineToY with roundLimit, sweepTo with fromAngle, then close, to the caller's builder in
 * that order.
 */
package app.pathbuilder;

import path.PathBuilder;

public final class PathApplyCloseLine {
    public static void apply(PathBuilder pathBuilder, float roundLimit, float fromAngle) {
        pathBuilder.lineToY(roundLimit);
        pathBuilder.sweepTo(fromAngle);
        pathBuilder.close();
    }
}
