/*
 * Adds a horizontal step of dx, a vertical line to y, a horizontal step of dx2, then a vertical
 * line to y2.
 */
package app.drawing.paths;

public final class PathAppendRHVRHV
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float y, float dx2, float y2)
    {
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y);
        path.horizontalLineToRelative(dx2);
        path.verticalLineTo(y2);
    }
}
