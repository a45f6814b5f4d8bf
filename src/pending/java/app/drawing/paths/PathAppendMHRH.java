/*
 * Moves to (x, y), then adds a horizontal line to x2 and a further horizontal step of dx.
 */
package app.drawing.paths;

public final class PathAppendMHRH
{
    public static void appendTo(vectorpath.PathBuilder path, float x, float y, float x2, float dx)
    {
        path.moveTo(x, y);
        path.horizontalLineTo(x2);
        path.horizontalLineToRelative(dx);
    }
}
