/*
 * Builds the navigation directions for leaving the create-user screen. One is a plain action to
 * the next screen. The other goes to the policy screen and carries a PolicyData argument under the
 * key "policyData". Callers reach both through the Actions companion, because the outer class has
 * a private constructor and cannot be instantiated.
 */
package com.beltara.unicomer.unipay.onboarding.registration.createUser

import android.os.Bundle
import android.os.Parcelable
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.onboarding.R
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections as ActionNavDirections
import androidx.navigation.NavDirections

class CreateUserDirections private constructor() {

    data class ToPolicyFragment(val policyData: PolicyData) : NavDirections {
        override val actionId: Int = R.id.action_createUserFragment_pop_up_link
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This type check runs every time arguments is read. Parcelable is tried before
                // Serializable, so a type that implements both is stored as a Parcelable. A type
                // that implements neither makes arguments throw instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    result.putParcelable("policyData", policyData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    result.putSerializable("policyData", policyData as Serializable)
                } else {
                    throw UnsupportedOperationException(PolicyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object Actions {
        fun toNextScreen(): NavDirections = ActionNavDirections(R.id.action_createUserFragment_to_nextScreen)
        fun toPolicyFragment(policyData: PolicyData): NavDirections = ToPolicyFragment(policyData)
    }
}
