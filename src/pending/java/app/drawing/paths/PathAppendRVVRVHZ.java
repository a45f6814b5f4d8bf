/*
 * Adds a vertical step of dy, a vertical line to y, a vertical step of dy2 and a horizontal line
 * to x, then closes.
 */
package app.drawing.paths;

public final class PathAppendRVVRVHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float dy2, float x)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy2);
        path.horizontalLineTo(x);
        path.close();
    }
}
