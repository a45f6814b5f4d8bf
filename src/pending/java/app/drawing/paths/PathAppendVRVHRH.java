/*
 * Adds a vertical line to y, a vertical step of dy, a horizontal line to x, then a horizontal step
 * of dx.
 */
package app.drawing.paths;

public final class PathAppendVRVHRH
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float x, float dx)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x);
        path.horizontalLineToRelative(dx);
    }
}
