/*
 * Extends R0_2 with one method that returns a list of Size values, and is marked for API level 21.
 */
package app.shapes;

import android.util.Size;

import androidx.camera.core.impl.R0_2;

import java.util.List;

import annotation.ApiLevel;
import annotation.NonNull;

@ApiLevel(21)
public interface ShapeProvider extends R0_2 {

    @NonNull
    List<Size> getSizes();

}
