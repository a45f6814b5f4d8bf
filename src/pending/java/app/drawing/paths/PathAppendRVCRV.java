/*
 * Adds a vertical step of dy, a relative line by (dx, dy2), then a vertical step of dy3.
 */
package app.drawing.paths;

public final class PathAppendRVCRV
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float dx, float dy2, float dy3)
    {
        path.verticalLineToRelative(dy);
        path.lineToRelative(dx, dy2);
        path.verticalLineToRelative(dy3);
    }
}
