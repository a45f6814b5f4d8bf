/*
 * Wraps an index in an IndexRequest, like LazyItemProvider's default item key.
 */
package app.scroll;

import androidx.compose.foundation.d0_2;

import org.jetbrains.annotations.NotNull;

public final class RequestFactory {
    @d0_2
    @NotNull
    public static final Object create(int i2) {
        return new IndexRequest(i2);
    }
}
