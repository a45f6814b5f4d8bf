/*
 * Adds a vertical step of dy, a line to (x, y), then a vertical step of dy2.
 */
package app.drawing.paths;

public final class PathAppendRVLRV
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float y, float dy2)
    {
        path.verticalLineToRelative(dy);
        path.lineTo(x, y);
        path.verticalLineToRelative(dy2);
    }
}
