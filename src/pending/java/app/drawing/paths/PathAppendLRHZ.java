/*
 * Adds a line to (x, y) and a horizontal step of dx, then closes.
 */
package app.drawing.paths;

public final class PathAppendLRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dx)
    {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.close();
    }
}
