/*
 * Moves to (x, y), adds a horizontal step of dx, then a vertical line to y2.
 */
package app.drawing.paths;

public final class PathAppendMRHV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dx, float y2)
    {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y2);
    }
}
