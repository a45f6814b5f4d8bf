/*
 * Adds a horizontal line to x, then vertical lines by dy, to absolute y, and by dy2.
 */
package app.drawing.paths;

public final class PathAppendHRVVRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float dy, float y, float dy2)
    {
        path.horizontalLineTo(x);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy2);
    }
}
