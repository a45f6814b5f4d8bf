/*
 * Closes the current path, moves to (x, y), then adds a horizontal line to x2 and a vertical step
 * of dy.
 */
package app.drawing.paths;

public final class PathAppendZMHRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2, float dy)
    {
        path.close();
        path.moveTo(x, y);
        path.horizontalLineTo(x2);
        path.verticalLineToRelative(dy);
    }
}
