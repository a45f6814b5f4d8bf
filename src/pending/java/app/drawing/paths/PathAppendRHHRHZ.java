/*
 * Adds a horizontal step of dx, a horizontal line to x and another step of dx2, then closes.
 */
package app.drawing.paths;

public final class PathAppendRHHRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float x, float dx2)
    {
        path.horizontalLineToRelative(dx);
        path.horizontalLineTo(x);
        path.horizontalLineToRelative(dx2);
        path.close();
    }
}
