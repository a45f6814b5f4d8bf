/*
 * Offers two static methods with empty bodies; calling either one, with any node, has no effect.
 */
package app.modifiers;

import androidx.compose.ui.node.H_2;

import nullability.NonNull;

public final class ModifierUtils {
    public static final void applyNode(@NonNull H_2 node) {
    }

    public static final void noop() {
    }
}
