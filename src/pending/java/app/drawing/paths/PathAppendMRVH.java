/*
 * Moves to (x, y), adds a vertical step of dy, then a horizontal line to x2.
 */
package app.drawing.paths;

public final class PathAppendMRVH
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float dy, float x2)
    {
        path.moveTo(x, y);
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x2);
    }
}
