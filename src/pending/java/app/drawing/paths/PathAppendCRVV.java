/*
 * Adds a relative line by (dx, dy), a vertical step of dy2, then a vertical line to y.
 */
package app.drawing.paths;

public final class PathAppendCRVV
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float dy2, float y)
    {
        path.lineToRelative(dx, dy);
        path.verticalLineToRelative(dy2);
        path.verticalLineTo(y);
    }
}
