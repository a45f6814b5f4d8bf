/*
 * Adds a line to (x, y) and a vertical step of dy, then closes.
 */
package app.drawing.paths;

public final class PathAppendLRVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dy)
    {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
