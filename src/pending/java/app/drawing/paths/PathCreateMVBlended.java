/*
 * A null style or mode throws NullPointerException before a builder exists. Otherwise it returns a
 * new builder moved to (x, y) with a vertical line to y2.
 */
package app.drawing.paths;

public final class PathCreateMVBlended
{
    public static vectorpath.PathBuilder create(androidx.compose.ui.graphics.K2_2.a_2 style,
            androidx.compose.ui.graphics.L2_2.a_2 mode, float x, float y, float y2)
    {
        // Fails fast on null arguments.
        style.getClass();
        mode.getClass();

        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineTo(y2);
        return path;
    }
}
