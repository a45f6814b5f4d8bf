/*
 * Adds a vertical step of dy, a vertical line to y, a horizontal step of dx and a horizontal line
 * to x, then closes.
 */
package app.drawing.paths;

public final class PathAppendRVVRHHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float dx, float x)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.horizontalLineToRelative(dx);
        path.horizontalLineTo(x);
        path.close();
    }
}
