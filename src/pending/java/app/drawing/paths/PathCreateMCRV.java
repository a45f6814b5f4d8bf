/*
 * Returns a new builder moved to (x, y), with a relative line by (dx, dy) and then a vertical step
 * of dy2.
 */
package app.drawing.paths;

public final class PathCreateMCRV
{
    public static vectorpath.PathBuilder create(float x, float y, float dx, float dy, float dy2)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
        path.verticalLineToRelative(dy2);
        return path;
    }
}
