/*
 * Adds a line to (x, y), a vertical step of dy and a vertical line to y2, then closes.
 */
package app.drawing.paths;

public final class PathAppendLRVVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dy, float y2)
    {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
        path.close();
    }
}
