/*
 * Adds a line to (x, y), a horizontal line to x2, then a vertical step of dy.
 */
package app.drawing.paths;

public final class PathAppendLHRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2, float dy)
    {
        path.lineTo(x, y);
        path.horizontalLineTo(x2);
        path.verticalLineToRelative(dy);
    }
}
