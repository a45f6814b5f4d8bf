/*
 * Returns a new builder moved to (x, y), with a relative line by (dx, dy) appended.
 */
package app.drawing.paths;

public final class PathCreateMC
{
    public static vectorpath.PathBuilder create(float x, float y, float dx, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }
}
