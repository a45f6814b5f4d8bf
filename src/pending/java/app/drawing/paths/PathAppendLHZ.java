/*
 * Adds a line to (x, y) and a horizontal line to x2, then closes.
 */
package app.drawing.paths;

public final class PathAppendLHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2)
    {
        path.lineTo(x, y);
        path.horizontalLineTo(x2);
        path.close();
    }
}
