/*
 * Adds a vertical line to y and a vertical step of dy, then closes.
 */
package app.drawing.paths;

public final class PathAppendVRVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.close();
    }
}
