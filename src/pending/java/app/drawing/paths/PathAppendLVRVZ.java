/*
 * Adds a line to (x, y), a vertical line to y2 and a vertical step of dy, then closes.
 */
package app.drawing.paths;

public final class PathAppendLVRVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float y2, float dy)
    {
        path.lineTo(x, y);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
