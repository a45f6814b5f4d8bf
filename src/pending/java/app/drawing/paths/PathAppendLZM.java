/*
 * Adds a line to (x, y), closes, then moves to (x2, y2).
 */
package app.drawing.paths;

public final class PathAppendLZM
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2, float y2)
    {
        path.lineTo(x, y);
        path.close();
        path.moveTo(x2, y2);
    }
}
