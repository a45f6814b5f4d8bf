/*
 * Adds a horizontal step of dx, a vertical line to y, then a horizontal step of dx2.
 */
package app.drawing.paths;

public final class PathAppendRHVRH
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float y, float dx2)
    {
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y);
        path.horizontalLineToRelative(dx2);
    }
}
