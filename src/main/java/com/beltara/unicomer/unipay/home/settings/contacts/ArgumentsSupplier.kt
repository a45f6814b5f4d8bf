/*
 * Hands out the fragment's arguments Bundle each time it is invoked, and throws
 * IllegalStateException when the fragment has none.
 */
package com.beltara.unicomer.unipay.home.settings.contacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class ArgumentsSupplier(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
