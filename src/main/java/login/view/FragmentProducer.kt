/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package login.view

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Fragment producer returning the fragment itself
 */
class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
