/*
 * Describes a lazy layout's scroll geometry: bounds, anchor, content and viewport sizes, and
 * per-index offset and scale, plus a suspending scroll.
 */
package app.scroll;

import androidx.compose.foundation.d0_2;
import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@d0_2
public interface ScrollEngine {
    void dispatchScroll(@NotNull ScrollScope scope, int index, int offset);

    int getAnchor();

    int getContentSize();

    int getMaxBound();

    int getMinBound();

    int getOffsetFor(int index);

    float getScaleFor(int index, int origin);

    /**
     * A Kotlin suspend function seen from Java: the Continuation is resumed on completion, and the
     * return value may be the suspended marker.
     */
    @Nullable
    Object scroll(@NotNull Function2<? super ScrollScope, ? super Continuation<? super Unit>, ? extends Object> function2, @NotNull Continuation<? super Unit> continuation);

    int getViewportSize();
}
