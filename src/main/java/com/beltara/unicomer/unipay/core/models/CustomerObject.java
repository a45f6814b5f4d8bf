/*
 * Holds three fixed identifier strings in the five-group hexadecimal UUID layout, which callers
 * read statically; the private constructor leaves INSTANCE as the only object, and nothing else
 * here holds state.
 */
package com.beltara.unicomer.unipay.core.models;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CustomerObject {
    public static final int $stable = 0;

    @NonNull
    public static final String CEL = "0a69685c-a5be-4cc1-9317-1eadbe3d5de8";

    @NonNull
    public static final String CEL_CR = "9a2632aa-f2d4-4356-b0c6-05bfb34ad550";

    @NonNull
    public static final String DOCUMENT_TRN = "f5e52027-ac32-425f-af07-de8be5138146";

    @NonNull
    public static final CustomerObject INSTANCE = new CustomerObject();

    private CustomerObject() {
    }
}
