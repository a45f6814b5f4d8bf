/*
 * Carries the isFromCart flag into the scan-to-pay screen. It converts between this data class, a
 * Bundle and a SavedStateHandle, always using the key "isFromCart". Reading from a Bundle or
 * handle that lacks the key gives false, the same as the constructor default. So a round trip
 * through toBundle/fromBundle or toSavedStateHandle/fromSavedStateHandle returns the value that
 * went in.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.scanToPay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScanToPayFragmentArgs(
    val isFromCart: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromCart", isFromCart)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromCart", isFromCart)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScanToPayFragmentArgs {
            val __value: Boolean
            // The class loader is set before any key is read. An empty Bundle gives isFromCart =
            // false through the else branch.
            bundle.setClassLoader(ScanToPayFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("isFromCart")) {
                __value = bundle.getBoolean("isFromCart")
            } else {
                __value = false
            }
            return ScanToPayFragmentArgs(isFromCart = __value)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanToPayFragmentArgs {
            // A missing key falls back to the default; a stored null is rejected
            val __value: Boolean?
            if (savedStateHandle.contains(key = "isFromCart")) {
                __value = savedStateHandle["isFromCart"]
                if (__value == null) {
                    throw IllegalArgumentException(
                        """Argument "isFromCart" of type boolean does not support null values"""
                    )
                }
            } else {
                __value = false
            }
            return ScanToPayFragmentArgs(isFromCart = __value)
        }
    }
}
