/*
 * Closes the current path, moves to (x, y), then adds a vertical step of dy and a vertical line to
 * y2.
 */
package app.drawing.paths;

public final class PathAppendZMRVV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dy, float y2)
    {
        path.close();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
    }
}
