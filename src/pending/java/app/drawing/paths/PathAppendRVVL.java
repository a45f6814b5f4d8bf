/*
 * Adds a vertical step of dy, a vertical line to y, then a line to (x, y2).
 */
package app.drawing.paths;

public final class PathAppendRVVL
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float x, float y2)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.lineTo(x, y2);
    }
}
