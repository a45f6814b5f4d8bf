/*
 * Closes the current path, moves to (x, y), then adds a vertical line to y2 and a vertical step of
 * dy.
 */
package app.drawing.paths;

public final class PathAppendZMVRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float y2, float dy)
    {
        path.close();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy);
    }
}
