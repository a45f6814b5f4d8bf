/*
 * Adds relative lines by (dx, dy) and (dx2, dy2) to the caller's builder, then closes it.
 */
package app.drawing.paths;

public final class PathAppendCCZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float dx2, float dy2)
    {
        path.lineToRelative(dx, dy);
        path.lineToRelative(dx2, dy2);
        path.close();
    }
}
