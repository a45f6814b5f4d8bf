/*
 * Adds a vertical line to y, a line to (x, y2) and a vertical line to y3, then closes.
 */
package app.drawing.paths;

public final class PathAppendVLVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float x, float y2, float y3)
    {
        path.verticalLineTo(y);
        path.lineTo(x, y2);
        path.verticalLineTo(y3);
        path.close();
    }
}
