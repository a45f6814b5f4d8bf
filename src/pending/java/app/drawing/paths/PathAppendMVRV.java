/*
 * Moves to (x, y), adds a vertical line to y2, then a further vertical step of dy.
 */
package app.drawing.paths;

public final class PathAppendMVRV
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float y2, float dy)
    {
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy);
    }
}
