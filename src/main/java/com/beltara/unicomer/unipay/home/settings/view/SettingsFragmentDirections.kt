/*
 * Builds the navigation actions that leave the settings screen. Two data classes implement
 * NavDirections, and each pairs a fixed action id with a Bundle of its argument. The Bundle is
 * rebuilt every time it is read. The private constructor means callers only use the companion
 * factories. Two factories wrap those classes, and the email factory passes its call on to
 * HomeNavigationDirections.
 */
package com.beltara.unicomer.unipay.home.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.home.R
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import java.io.Serializable

class SettingsFragmentDirections private constructor() {
    data class ActionToContactsFragment(
        val titleRes: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_contactsFragment

        /**
         * A new Bundle is made on each read, and its "titleRes" key must match the argument name
         * the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("titleRes", this.titleRes)
                return result
            }

        override fun toString(): String = "ActionSettingsFragmentToContactsFragment(titleRes=$titleRes)"
    }

    data class ActionToPolicyFragment(
        val policyData: PolicyData,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_policyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class of PolicyData is checked, not the value, and Parcelable wins if both
                // apply. If neither applies, the throw happens when arguments is read during
                // navigation, not when the object is built.
                if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    result.putParcelable("policyData", this.policyData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    result.putSerializable("policyData", this.policyData as Serializable)
                } else {
                    throw UnsupportedOperationException(PolicyData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun toString(): String = "ActionSettingsFragmentToPolicyFragment(policyData=$policyData)"
    }

    companion object {
        fun actionToEmailFragment(
            email: String = "",
        ): NavDirections = HomeNavigationDirections.actionToEmailFragment(email)

        /**
         * Despite its name, this returns the contacts action, and titleRes is 0 when no value is
         * given.
         */
        fun actionSettingsToDetail(titleRes: Int = 0): NavDirections = ActionToContactsFragment(titleRes)

        fun actionSettingsToPolicy(policyData: PolicyData): NavDirections = ActionToPolicyFragment(policyData)
    }
}
