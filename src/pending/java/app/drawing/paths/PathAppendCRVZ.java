/*
 * Adds a relative line by (dx, dy) and a vertical step of dy2, then closes.
 */
package app.drawing.paths;

public final class PathAppendCRVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float dy2)
    {
        path.lineToRelative(dx, dy);
        path.verticalLineToRelative(dy2);
        path.close();
    }
}
