/*
 * Makes a new PathBuilder, moves it to (x, y) and returns it for further calls.
 */
package app.drawing.paths;

public final class PathCreateM
{
    public static vectorpath.PathBuilder create(float x, float y)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
