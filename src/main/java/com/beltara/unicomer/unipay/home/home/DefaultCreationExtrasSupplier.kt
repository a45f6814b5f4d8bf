package com.beltara.unicomer.unipay.home.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class DefaultCreationExtrasSupplier(
    private val function: Function0<*>?,
    private val fragment: Fragment
): Function0<CreationExtras> {

    /**
     * A null function or null result falls back to the activity's default extras; any other non-CreationExtras result
     * throws ClassCastException.
     */
    override fun invoke(): CreationExtras {
        return (function?.invoke() as CreationExtras?) ?:
          fragment.requireActivity().defaultViewModelCreationExtras
    }
}
