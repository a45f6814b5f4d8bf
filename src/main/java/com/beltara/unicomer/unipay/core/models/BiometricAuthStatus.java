/*
 * Enumerates four biometric authentication states, each with a fixed integer id, 0 to 3 in
 * declaration order.
 */
package com.beltara.unicomer.unipay.core.models;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BiometricAuthStatus {
    READY(0),
    NOT_AVAILABLE(1),
    TEMPORARY_NOT_AVAILABLE(2),
    AVAILABLE_BUT_NOT_ENROLLED(3);

    /**
     * Built once from values(), so getEntries hands back the same list on each call.
     */
    private static final EnumEntries<BiometricAuthStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    BiometricAuthStatus(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public static EnumEntries<BiometricAuthStatus> getEntries() {
        return $ENTRIES;
    }
}
