/*
 * Adds a vertical line to y, a vertical step of dy, a vertical line to y2, then a vertical step of
 * dy2.
 */
package app.drawing.paths;

public final class PathAppendVRVVRV
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float y2, float dy2)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy2);
    }
}
