/*
 * Closes the current path, moves to (x, y), then adds a line to (x2, y2).
 */
package app.drawing.paths;

public final class PathAppendZML
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2, float y2)
    {
        path.close();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
    }
}
