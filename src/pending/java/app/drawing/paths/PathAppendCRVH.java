/*
 * Adds a relative line by (dx, dy), a vertical step of dy2, then a horizontal line to x.
 */
package app.drawing.paths;

public final class PathAppendCRVH
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float dy2, float x)
    {
        path.lineToRelative(dx, dy);
        path.verticalLineToRelative(dy2);
        path.horizontalLineTo(x);
    }
}
