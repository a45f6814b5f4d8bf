/*
 * Returns a new builder moved to (x, y), with a vertical line to y2 and then a horizontal step of
 * dx.
 */
package app.drawing.paths;

public final class PathCreateMVRH
{
    public static vectorpath.PathBuilder create(float x, float y, float y2, float dx)
    {
        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        path.horizontalLineToRelative(dx);
        return path;
    }
}
