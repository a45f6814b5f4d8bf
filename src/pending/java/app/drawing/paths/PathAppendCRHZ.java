/*
 * Adds a relative line by (dx, dy) and a horizontal step of dx2, then closes.
 */
package app.drawing.paths;

public final class PathAppendCRHZ
{
    public static void appendTo(vectorpath.PathBuilder path, float dx, float dy, float dx2)
    {
        path.lineToRelative(dx, dy);
        path.horizontalLineToRelative(dx2);
        path.close();
    }
}
