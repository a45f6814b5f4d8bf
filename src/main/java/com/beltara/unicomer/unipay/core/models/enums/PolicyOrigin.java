/*
 * Names the four places a policy flow can start from; the constants carry no extra data.
 */
package com.beltara.unicomer.unipay.core.models.enums;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PolicyOrigin {
    REGISTRATION,
    SETTINGS,
    ONBOARDING,
    HOME;

    /**
     * Cached once, and getEntries returns this same list unchanged.
     */
    private static final EnumEntries<PolicyOrigin> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PolicyOrigin> getEntries() {
        return $ENTRIES;
    }
}
