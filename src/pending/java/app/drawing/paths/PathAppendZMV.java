/*
 * Closes the current path, moves to (x, y), then adds a vertical line to y2.
 */
package app.drawing.paths;

public final class PathAppendZMV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float y2)
    {
        path.close();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
    }
}
