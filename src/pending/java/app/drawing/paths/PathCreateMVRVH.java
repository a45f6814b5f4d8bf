/*
 * Returns a new builder moved to (x, y), with a vertical line to y2, a vertical step of dy and a
 * horizontal line to x2.
 */
package app.drawing.paths;

public final class PathCreateMVRVH
{
    public static vectorpath.PathBuilder create(float x, float y, float y2, float dy, float x2)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.verticalLineToRelative(dy);
        path.horizontalLineTo(x2);
        return path;
    }
}
