/*
 * Adds a relative line by (dx, dy), a horizontal line to x, then a vertical step of dy2.
 */
package app.drawing.paths;

public final class PathAppendCHRV
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float x, float dy2)
    {
        path.lineToRelative(dx, dy);
        path.horizontalLineTo(x);
        path.verticalLineToRelative(dy2);
    }
}
