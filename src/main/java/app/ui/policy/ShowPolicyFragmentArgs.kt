/*
 * Carries one required PolicyData navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "policyData". The writers pick Parcelable or Serializable storage
 * by checking the PolicyData class at runtime. The readers throw IllegalArgumentException when the
 * key is missing or its value is null. Both paths throw UnsupportedOperationException when
 * PolicyData is neither Parcelable nor Serializable, so a round trip works only if the class
 * implements one of them.
 */
package app.ui.policy

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import java.io.Serializable

public data class ShowPolicyFragmentArgs(
    public val policyData: PolicyData,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java)) {
            result.putParcelable("policyData", this.policyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
            result.putSerializable("policyData", this.policyData as Serializable)
        } else {
            throw UnsupportedOperationException(PolicyData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks as toBundle, so the resulting handle reads back through
     * fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java)) {
            result["policyData"] = this.policyData as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
            result["policyData"] = this.policyData as Serializable
        } else {
            throw UnsupportedOperationException(PolicyData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShowPolicyFragmentArgs {
            // Without this loader the Bundle may be unable to unparcel PolicyData, whose class is
            // not on the framework's default loader.
            bundle.setClassLoader(ShowPolicyFragmentArgs::class.java.getClassLoader())
            val __policyData : PolicyData?
            if (bundle.containsKey("policyData")) {
                if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    // The cast is to the nullable type, so a key stored with a null value reaches
                    // the null check below instead of failing inside the cast.
                    __policyData  = bundle.get("policyData") as PolicyData?
                } else {
                    throw UnsupportedOperationException(PolicyData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is reported separately from a missing key, so the
                // exception says which case occurred.
                if (__policyData == null) {
                    throw IllegalArgumentException("Argument \"policyData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyData\" is missing and does not have an android:defaultValue")
            }
            return ShowPolicyFragmentArgs(__policyData)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShowPolicyFragmentArgs {
            val __policyData : PolicyData?
            if (savedStateHandle.contains("policyData")) {
                if (Parcelable::class.java.isAssignableFrom(PolicyData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PolicyData::class.java)) {
                    // The value type is inferred from the nullable local, so a stored null is
                    // caught by the check that follows.
                    __policyData  = savedStateHandle["policyData"]
                } else {
                    throw UnsupportedOperationException(PolicyData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__policyData == null) {
                    throw IllegalArgumentException("Argument \"policyData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policyData\" is missing and does not have an android:defaultValue")
            }
            return ShowPolicyFragmentArgs(__policyData)
        }
    }
}
