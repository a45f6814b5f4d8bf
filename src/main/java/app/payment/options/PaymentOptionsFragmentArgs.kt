/*
 * Holds the one required navigation argument, an InstallmentsToPayData, under the key
 * "InstallmentToPayData". toBundle and toSavedStateHandle write it, choosing Parcelable or
 * Serializable storage by checking the declared class at runtime. fromBundle and
 * fromSavedStateHandle read it back under the same key and throw IllegalArgumentException when it
 * is absent or null. All four methods must use the identical key string.
 */
package app.payment.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import java.io.Serializable
import androidx.navigation.NavArgs as ArgsProvider

/**
 * The capitalized property name matches the storage key, not Kotlin naming style.
 */
data class PaymentOptionsFragmentArgs(
  public val InstallmentToPayData: InstallmentsToPayData
) : ArgsProvider {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored as
    // Parcelable. The check looks at the declared class, not the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
      result.putParcelable("InstallmentToPayData", this.InstallmentToPayData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
      result.putSerializable("InstallmentToPayData", this.InstallmentToPayData as Serializable)
    } else {
      // This is reached only when InstallmentsToPayData implements neither interface.
      throw UnsupportedOperationException(InstallmentsToPayData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
      result.set("InstallmentToPayData", this.InstallmentToPayData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
      result.set("InstallmentToPayData", this.InstallmentToPayData as Serializable)
    } else {
      throw UnsupportedOperationException(InstallmentsToPayData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaymentOptionsFragmentArgs {
      // Setting this class loader lets the bundle unparcel app-defined classes when the value is
      // read.
      bundle.setClassLoader(PaymentOptionsFragmentArgs::class.java.getClassLoader())
      val __installmentToPayData : InstallmentsToPayData?
      if (bundle.containsKey("InstallmentToPayData")) {
        if (Parcelable::class.java.isAssignableFrom(InstallmentsToPayData::class.java) ||
            Serializable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
          // bundle.get returns an untyped value, which is cast to the nullable type. A stored
          // value of another type fails here with ClassCastException.
          __installmentToPayData = bundle.get("InstallmentToPayData") as InstallmentsToPayData?
        } else {
          throw UnsupportedOperationException(InstallmentsToPayData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This handles a key that is present but holds null, as opposed to a missing key.
        if (__installmentToPayData == null) {
          throw IllegalArgumentException("Argument \"InstallmentToPayData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"InstallmentToPayData\" is missing and does not have an android:defaultValue")
      }
      return PaymentOptionsFragmentArgs(__installmentToPayData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentOptionsFragmentArgs {
      val __installmentToPayData : InstallmentsToPayData?
      if (savedStateHandle.contains("InstallmentToPayData")) {
        if (Parcelable::class.java.isAssignableFrom(InstallmentsToPayData::class.java) ||
            Serializable::class.java.isAssignableFrom(InstallmentsToPayData::class.java)) {
          // This is an unchecked generic read, so a wrong stored type surfaces later, when the
          // value is used as InstallmentsToPayData.
          __installmentToPayData = savedStateHandle.get<InstallmentsToPayData?>("InstallmentToPayData")
        } else {
          throw UnsupportedOperationException(InstallmentsToPayData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__installmentToPayData == null) {
          throw IllegalArgumentException("Argument \"InstallmentToPayData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"InstallmentToPayData\" is missing and does not have an android:defaultValue")
      }
      return PaymentOptionsFragmentArgs(__installmentToPayData)
    }
  }
}
