/*
 * Returns a new builder moved to (x, y), with a vertical line to y2 and then a relative line by
 * (dx, dy).
 */
package app.drawing.paths;

public final class PathCreateMVC
{
    public static vectorpath.PathBuilder create(float x, float y, float y2, float dx, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.lineToRelative(dx, dy);
        return path;
    }
}
