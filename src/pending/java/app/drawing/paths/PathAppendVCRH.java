/*
 * Adds a vertical line to y, a relative line by (dx, dy), then a horizontal step of dx2.
 */
package app.drawing.paths;

public final class PathAppendVCRH
{
    public static void appendTo(vectorpath.PathBuilder path, float y, float dx, float dy, float dx2)
    {
        path.verticalLineTo(y);
        path.lineToRelative(dx, dy);
        path.horizontalLineToRelative(dx2);
    }
}
