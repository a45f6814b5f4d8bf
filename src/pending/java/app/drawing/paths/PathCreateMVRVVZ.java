/*
 * Returns a new builder moved to (x, y), with a vertical line to y2, a vertical step of dy and a
 * vertical line to y3, already closed.
 */
package app.drawing.paths;

public final class PathCreateMVRVVZ
{
    public static vectorpath.PathBuilder create(float x, float y, float y2, float dy, float y3)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y3);
        path.close();
        return path;
    }
}
