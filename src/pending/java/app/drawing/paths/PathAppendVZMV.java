/*
 * Adds a vertical line to y, closes, moves to (x, y2), then adds a vertical line to y3.
 */
package app.drawing.paths;

public final class PathAppendVZMV
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float x, float y2, float y3)
    {
        path.verticalLineTo(y);
        path.close();
        path.moveTo(x, y2);
        path.verticalLineTo(y3);
    }
}
