/*
 * Returns a new builder moved to (x, y), with a horizontal line to x2 and then a relative line by
 * (dx, dy).
 */
package app.drawing.paths;

public final class PathCreateMHC
{
    public static vectorpath.PathBuilder create(float x, float y, float x2, float dx, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineTo(x2);
        path.lineToRelative(dx, dy);
        return path;
    }
}
