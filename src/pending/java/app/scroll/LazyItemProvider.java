package app.scroll;

import androidx.compose.foundation.d0_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import n1.e2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the items of a lazy layout: their count, keys, content types and composable content.
 */
@d0_2
@e2_2
public interface LazyItemProvider {
    /**
     * Composes the content of an item.
     *
     * @param index The index of the item.
     * @param itemKey The key of the item.
     * @param composer The composer.
     * @param changed The change flags.
     */
    @Composable
    void bindItem(int index, @NotNull Object itemKey, @Nullable Composer composer, int changed);

    /**
     * Returns the index of the item with the given key, or -1.
     */
    default int getIndex(@NotNull Object key) {
        // Default lookup always fails, so callers fall back to the index they already had.
        return -1;
    }

    @NotNull
    default Object getItemKey(int index) {
        // Default key is built from the index alone, so it follows position rather than item
        // identity.
        return new IndexRequest(index);
    }

    @Nullable
    default Object getContentType(int index) {
        return null;
    }

    int getItemCount();
}
