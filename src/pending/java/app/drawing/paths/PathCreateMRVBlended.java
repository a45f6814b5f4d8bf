/*
 * A null style or mode throws NullPointerException before a builder exists. Otherwise it returns a
 * new builder moved to (x, y) with a vertical step of dy.
 */
package app.drawing.paths;

public final class PathCreateMRVBlended
{
    public static vectorpath.PathBuilder create(androidx.compose.ui.graphics.K2_2.a_2 style,
            androidx.compose.ui.graphics.L2_2.a_2 mode, float x, float y, float dy)
    {
        // Fails fast on null arguments.
        style.getClass();
        mode.getClass();

        vectorpath.PathBuilder path = new vectorpath.PathBuilder();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy);
        return path;
    }
}
