/*
 * Adds a horizontal step of dx, a vertical line to y, a vertical step of dy, then a vertical line
 * to y2.
 */
package app.drawing.paths;

public final class PathAppendRHVRVV
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float y, float dy, float y2)
    {
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
    }
}
