/*
 * Returns the fragment it was given each time it is invoked, adapting it to a Function0.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProducer(private val fragment: Fragment): Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
