/*
 * Adds a vertical step of dy, a horizontal line to x and a horizontal step of dx, then closes.
 */
package app.drawing.paths;

public final class PathAppendRVHRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float dx)
    {
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x);
        path.horizontalLineToRelative(dx);
        path.close();
    }
}
