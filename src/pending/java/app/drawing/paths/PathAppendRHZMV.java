/*
 * Adds a horizontal step of dx, closes, moves to (x, y), then adds a vertical line to y2.
 */
package app.drawing.paths;

public final class PathAppendRHZMV
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float x, float y, float y2)
    {
        path.horizontalLineToRelative(dx);
        path.close();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
    }
}
