/*
 * Returns a new builder moved to (x, y), carrying a horizontal line to x2, a vertical step of dy
 * and a vertical line to y2.
 */
package app.drawing.paths;

public final class PathCreateMHRVV
{
    public static vectorpath.PathBuilder create(float x, float y, float x2, float dy, float y2)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.horizontalLineTo(x2);
        path.verticalLineToRelative(dy);
        path.verticalLineTo(y2);
        return path;
    }
}
