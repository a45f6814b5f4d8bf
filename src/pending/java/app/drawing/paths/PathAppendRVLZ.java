/*
 * Adds a vertical step of dy and a line to (x, y), then closes.
 */
package app.drawing.paths;

public final class PathAppendRVLZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float y)
    {
        path.verticalLineToRelative(dy);
        path.lineTo(x, y);
        path.close();
    }
}
