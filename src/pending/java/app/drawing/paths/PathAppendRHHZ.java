/*
 * Adds a horizontal step of dx and a horizontal line to x, then closes.
 */
package app.drawing.paths;

public final class PathAppendRHHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float x)
    {
        path.horizontalLineToRelative(dx);
        path.horizontalLineTo(x);
        path.close();
    }
}
