/*
 * Holds the onboarding module's binding ids, copied from BindingConstants, so that BR._all,
 * viewModel and presenter resolve to the same numbers the hand-written bindings use.
 */
package com.beltara.unicomer.unipay.onboarding;

import constants.BindingConstants;

/**
 * The onboarding module's data-binding ids, as the data-binding compiler would write its BR: the
 * same numbers as constants.BindingConstants, under the names the module's bindings use.
 */
public final class BR {
    public static final int _all = BindingConstants.LIVE_DATA;

    public static final int viewModel = BindingConstants.viewModel;

    public static final int presenter = BindingConstants.presenter;

    /**
     * The constructor is private because the class only holds constants.
     */
    private BR() {}
}
