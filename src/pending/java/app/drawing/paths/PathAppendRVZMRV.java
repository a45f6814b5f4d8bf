/*
 * Adds a vertical step of dy, closes, moves to (x, y), then adds a vertical step of dy2.
 */
package app.drawing.paths;

public final class PathAppendRVZMRV
{
    public static void appendTo(vectorpath.PathBuilder path, float dy, float x, float y, float dy2)
    {
        path.verticalLineToRelative(dy);
        path.close();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy2);
    }
}
