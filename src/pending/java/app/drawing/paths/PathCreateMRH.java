/*
 * Returns a new builder moved to (x, y), with a horizontal step of dx appended.
 */
package app.drawing.paths;

public final class PathCreateMRH
{
    public static vectorpath.PathBuilder create(float x, float y, float dx)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        return path;
    }
}
