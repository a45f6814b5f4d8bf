/*
 * Adds a vertical line to y, a vertical step of dy and a relative line by (dx, dy2), then closes.
 */
package app.drawing.paths;

public final class PathAppendVRVCZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float dx, float dy2)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.lineToRelative(dx, dy2);
        path.close();
    }
}
