/*
 * Adds a horizontal step of dx, a vertical line to y, a vertical step of dy, then a horizontal
 * line to x.
 */
package app.drawing.paths;

public final class PathAppendRHVRVH
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float y, float dy, float x)
    {
        path.horizontalLineToRelative(dx);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x);
    }
}
