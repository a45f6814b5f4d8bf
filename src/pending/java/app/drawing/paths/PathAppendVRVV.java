/*
 * Adds a vertical line to y, a vertical step of dy, then a vertical line to y2.
 */
package app.drawing.paths;

public final class PathAppendVRVV
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float y2)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
    }
}
