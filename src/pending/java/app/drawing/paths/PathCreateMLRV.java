/*
 * Returns a new builder moved to (x, y), with a line to (x2, y2) and then a vertical step of dy.
 */
package app.drawing.paths;

public final class PathCreateMLRV
{
    public static vectorpath.PathBuilder create(float x, float y, float x2, float y2, float dy)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        path.verticalLineToRelative(dy);
        return path;
    }
}
