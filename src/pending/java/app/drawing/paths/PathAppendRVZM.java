/*
 * Adds a vertical step of dy, closes, then moves to (x, y).
 */
package app.drawing.paths;

public final class PathAppendRVZM
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float y)
    {
        path.verticalLineToRelative(dy);
        path.close();
        path.moveTo(x, y);
    }
}
