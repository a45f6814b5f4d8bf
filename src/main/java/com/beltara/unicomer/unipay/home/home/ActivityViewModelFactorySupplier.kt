/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so a fragment can
 * use activity-level creation.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactorySupplier(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Fails with IllegalStateException when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
