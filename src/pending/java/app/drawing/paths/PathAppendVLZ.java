/*
 * Adds a vertical line to y and a line to (x, y2), then closes.
 */
package app.drawing.paths;

public final class PathAppendVLZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float x, float y2)
    {
        path.verticalLineTo(y);
        path.lineTo(x, y2);
        path.close();
    }
}
