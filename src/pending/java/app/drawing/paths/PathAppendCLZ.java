/*
 * Adds a relative line by (dx, dy), an absolute line to (x, y), then closes.
 */
package app.drawing.paths;

public final class PathAppendCLZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float x, float y)
    {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }
}
