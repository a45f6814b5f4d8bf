/*
 * Closes the current path, moves to (x, y), then adds a vertical step of dy.
 */
package app.drawing.paths;

public final class PathAppendZMRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dy)
    {
        path.close();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy);
    }
}
