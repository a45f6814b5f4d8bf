/*
 * Adds a vertical step of dy, a vertical line to y, then a vertical step of dy2.
 */
package app.drawing.paths;

public final class PathAppendRVVRV
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float dy2)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy2);
    }
}
