/*
 * Adds a horizontal line to x, closes, then moves to (x2, y).
 */
package app.drawing.paths;

public final class PathAppendHZM
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float x2, float y)
    {
        path.horizontalLineTo(x);
        path.close();
        path.moveTo(x2, y);
    }
}
