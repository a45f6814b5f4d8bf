/*
 * Declares read access to stored preferences. It offers one non-suspending Boolean Flow and a set
 * of suspending getters that deliver their value through a Kotlin Continuation. Getters come in
 * two kinds: fixed-entry getters with no argument, and lookups by String key or ProductType.
 */
package app.api3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.models.ProductType;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Abstraction for reading stored key-value preferences.
 */
public interface PreferencesStore {
    
    /**
     * Unlike the other members, this one does not suspend. It returns Flow<Boolean> directly and
     * takes no Continuation.
     */
    @NotNull
    Flow<Boolean> observeBoolean();
    
    /**
     * getBooleanValue, getLongValue and getStringValue take no key, so the entry each one reads is
     * fixed by the implementation.
     */
    @Nullable
    Object getBooleanValue(@NotNull Continuation<? super Boolean> $completion);
    
    @Nullable
    Object getLongValue(@NotNull Continuation<? super Long> $completion);
    
    @Nullable
    Object getLongValueByKey(@NotNull String key, @NotNull Continuation<? super Long> $completion);
    
    /**
     * Returns a String-to-Integer map in one call, whereas getIntValueByKey reads a single entry.
     */
    @Nullable
    Object getIntValues(@NotNull Continuation<? super Map<String, Integer>> $completion);
    
    @Nullable
    Object getIntValueByKey(@NotNull String key, @NotNull Continuation<? super Integer> $completion);
    
    /**
     * Selects a String-to-String map by ProductType rather than by a string key.
     */
    @Nullable
    Object getProductValues(@NotNull ProductType productType, @NotNull Continuation<? super Map<String, String>> $completion);
    
    @Nullable
    Object getStringValue(@NotNull Continuation<? super String> $completion);
    
    @Nullable
    Object getStringValueByKey(@NotNull String key, @NotNull Continuation<? super String> $completion);
}
