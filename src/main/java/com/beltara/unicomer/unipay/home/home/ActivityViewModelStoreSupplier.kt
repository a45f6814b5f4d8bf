/*
 * Hands out the host activity's ViewModelStore on each invoke, letting fragments share
 * activity-scoped view models.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreSupplier(private val fragment: Fragment): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
