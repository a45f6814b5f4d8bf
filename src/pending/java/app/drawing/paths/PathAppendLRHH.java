/*
 * Adds a line to (x, y), a horizontal step of dx, then a horizontal line to x2.
 */
package app.drawing.paths;

public final class PathAppendLRHH
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dx, float x2)
    {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.horizontalLineTo(x2);
    }
}
