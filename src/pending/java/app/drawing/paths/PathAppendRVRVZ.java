/*
 * Adds a vertical step of dy, a vertical line to y and a vertical step of dy2, then closes.
 */
package app.drawing.paths;

public final class PathAppendRVRVZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float y, float dy2)
    {
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy2);
        path.close();
    }
}
