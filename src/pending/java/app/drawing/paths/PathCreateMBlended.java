/*
 * A null style or mode throws NullPointerException before any builder is made. Otherwise it
 * returns a new builder moved to (x, y).
 */
package app.drawing.paths;

public final class PathCreateMBlended
{
    public static vectorpath.PathBuilder create(androidx.compose.ui.graphics.K2_2.a_2 style,
            androidx.compose.ui.graphics.L2_2.a_2 mode, float x, float y)
    {
        // Fails fast on null arguments.
        style.getClass();
        mode.getClass();

        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        return path;
    }
}
