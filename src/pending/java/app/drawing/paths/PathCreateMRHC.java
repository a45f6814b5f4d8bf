/*
 * Returns a new builder moved to (x, y), with a horizontal step of dx and then a relative line by
 * (dx2, dy).
 */
package app.drawing.paths;

public final class PathCreateMRHC
{
    public static vectorpath.PathBuilder create(float x, float y, float dx, float dx2, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.lineToRelative(dx2, dy);
        return path;
    }
}
