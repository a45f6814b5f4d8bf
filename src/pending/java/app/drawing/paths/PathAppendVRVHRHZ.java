/*
 * Adds a vertical line to y, a vertical step of dy, a horizontal line to x and a horizontal step
 * of dx, then closes.
 */
package app.drawing.paths;

public final class PathAppendVRVHRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float x, float dx)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x);
        path.horizontalLineToRelative(dx);
        path.close();
    }
}
