/*
 * Adds a vertical step of dy, a horizontal line to x, a horizontal step of dx, then a horizontal
 * line to x2.
 */
package app.drawing.paths;

public final class PathAppendRVHRHH
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float dx, float x2)
    {
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x);
        path.horizontalLineToRelative(dx);
        path.horizontalLineTo(x2);
    }
}
