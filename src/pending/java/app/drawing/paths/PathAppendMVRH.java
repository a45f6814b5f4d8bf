/*
 * Moves to (x, y), adds a vertical line to y2, then a horizontal step of dx.
 */
package app.drawing.paths;

public final class PathAppendMVRH
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float y2, float dx)
    {
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.horizontalLineToRelative(dx);
    }
}
