/*
 * Zero-argument function that hands back the fragment given at construction, unchanged, on each
 * call.
 */
package login.view

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Fragment lambda supplier
 */
class FragmentSupplier(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
