/*
 * Adds a vertical step of dy and a vertical line to y, closes, then moves to (x, y2).
 */
package app.drawing.paths;

public final class PathAppendRVVZM
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float x, float y2)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.close();
        path.moveTo(x, y2);
    }
}
