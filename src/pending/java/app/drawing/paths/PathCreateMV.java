/*
 * Returns a new builder moved to (x, y), with a vertical line to y2 appended.
 */
package app.drawing.paths;

public final class PathCreateMV
{
    public static vectorpath.PathBuilder create(float x, float y, float y2)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        return path;
    }
}
