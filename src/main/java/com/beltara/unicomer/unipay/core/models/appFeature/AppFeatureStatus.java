/*
 * Defines the integer codes for a feature's state, 1 for enabled and 0 for disabled, as static
 * constants with one private-constructor instance.
 */
package com.beltara.unicomer.unipay.core.models.appFeature;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppFeatureStatus {

    public static final int $stable = 0;

    @NonNull
    public static final AppFeatureStatus INSTANCE = new AppFeatureStatus();
    public static final int ENABLED = 1;
    public static final int DISABLED = 0;

    private AppFeatureStatus() {}
}
