/*
 * Finds where a keyed item sits now, falling back to the given index when the key is null, the
 * provider is empty or the lookup fails.
 */
package app.scroll;

import androidx.compose.foundation.d0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyIndexResolver {
    @d0_2
    public static final int findIndexByKey(@NotNull LazyItemProvider provider, @Nullable Object key, int index) {
        if (key != null && provider.getItemCount() != 0) {
            // Fast path: if the key is still at index 3, return 3; otherwise search, for example
            // finding it at 5.
            if (index < provider.getItemCount() && key.equals(provider.getItemKey(index))) {
                return index;
            }
            int found = provider.getIndex(key);
            return found != -1 ? found : index;
        }
        return index;
    }
}
