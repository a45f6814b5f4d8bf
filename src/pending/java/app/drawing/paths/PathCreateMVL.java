/*
 * Returns a new builder moved to (x, y), with a vertical line to y2 and then a line to (x2, y3).
 */
package app.drawing.paths;

public final class PathCreateMVL
{
    public static vectorpath.PathBuilder create(float x, float y, float y2, float x2, float y3)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.lineTo(x2, y3);
        return path;
    }
}
