/*
 * Returns a new builder after moveTo(x, y) then moveToRelative(dx, dy); no line method is called.
 */
package app.drawing.paths;

public final class PathCreateML
{
    public static vectorpath.PathBuilder create(float x, float y, float dx, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.moveToRelative(dx, dy);
        return path;
    }
}
