/*
 * Adds an absolute line to (x, y), a relative line by (dx, dy), then closes.
 */
package app.drawing.paths;

public final class PathAppendLCZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dx, float dy)
    {
        path.lineTo(x, y);
        path.lineToRelative(dx, dy);
        path.close();
    }
}
