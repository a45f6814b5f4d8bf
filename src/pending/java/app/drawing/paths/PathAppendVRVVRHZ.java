/*
 * Adds a vertical line to y, a vertical step of dy, a vertical line to y2 and a horizontal step of
 * dx, then closes.
 */
package app.drawing.paths;

public final class PathAppendVRVVRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dy, float y2, float dx)
    {
        path.verticalLineTo(y);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
        path.horizontalLineToRelative(dx);
        path.close();
    }
}
