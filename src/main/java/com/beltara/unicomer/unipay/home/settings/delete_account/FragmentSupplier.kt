/*
 * Wraps a fragment as a zero-argument function that always returns that same fragment.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
