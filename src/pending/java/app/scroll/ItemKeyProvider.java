/*
 * Maps between item indexes and keys. DEFAULT is a provider with no keys: it returns null for
 * every index and -1 for every key.
 */
package app.scroll;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemKeyProvider {

    @NotNull
    DefaultItemKeyProvider DEFAULT = DefaultItemKeyProvider.INSTANCE;

    public static final class DefaultItemKeyProvider implements ItemKeyProvider {
        public static final DefaultItemKeyProvider INSTANCE = new DefaultItemKeyProvider(0);

        public DefaultItemKeyProvider() {
        }

        /**
         * An extra Void-typed variant, not the interface method; it also returns null.
         */
        @Nullable
        public Void keyAt(int index) {
            return null;
        }

        @Override
        public Object getKeyAt(int index) {
            return null;
        }

        @Override
        public int getIndexOfKey(@NotNull Object key) {
            // -1 signals that no index is known for the key, so callers must check for it before
            // using the result as an index.
            return -1;
        }

        public DefaultItemKeyProvider(int i) {
        }
    }

    @Nullable
    Object getKeyAt(int index);

    int getIndexOfKey(@NotNull Object key);
}
