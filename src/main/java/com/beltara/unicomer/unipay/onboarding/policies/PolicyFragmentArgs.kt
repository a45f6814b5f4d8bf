/*
 * fromBundle rebuilds the arguments from the navigation bundle. It reads policyData as a
 * Serializable and documentKey as a nullable string.
 */
package com.beltara.unicomer.unipay.onboarding.policies

import android.os.Bundle
import androidx.navigation.NavArgs
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

/**
 * The policy screen's navigation arguments, as CreateUserDirections.ToPolicyFragment writes them:
 * the policy under "policyData" and, optionally, the document it belongs to under "documentKey".
 */
data class PolicyFragmentArgs(val policyData: PolicyData, val documentKey: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PolicyFragmentArgs {
            // Sets the class loader before reading, so the serialized PolicyData class can be
            // resolved when the bundle is unparcelled.
            bundle.classLoader = PolicyFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val policyData = bundle.getSerializable("policyData") as PolicyData
            return PolicyFragmentArgs(policyData, bundle.getString("documentKey"))
        }
    }
}
