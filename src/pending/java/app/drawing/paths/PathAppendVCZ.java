/*
 * Adds a vertical line to y and a relative line by (dx, dy), then closes.
 */
package app.drawing.paths;

public final class PathAppendVCZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dx, float dy)
    {
        path.verticalLineTo(y);
        path.lineToRelative(dx, dy);
        path.close();
    }
}
