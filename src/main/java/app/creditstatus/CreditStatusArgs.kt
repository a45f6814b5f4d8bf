/*
 * Converts two navigation arguments, a completion flag and a JSON text string, between a typed
 * value, a Bundle and a SavedStateHandle. The two factories read each key only if it is present
 * and otherwise use false or an empty string. The two writers always store both keys, so a value
 * written out and read back keeps both fields.
 */
package app.creditstatus

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import electronicsignature.hasBundleKey

import androidx.navigation.NavArgs as ArgsProvider

data class CreditStatusArgs(
    val completed: Boolean = false,
    val textJson: String = "",
) : ArgsProvider {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditStatusArgs {
    // Whether "completed" is read depends on hasBundleKey, not bundle.containsKey. A missing key
    // gives false.
    val completed : Boolean    =   if (hasBundleKey(bundle, "bundle", CreditStatusArgs::class.java, "completed"))
                                        bundle.getBoolean("completed")
    else false;

    // A present "textJson" key that holds null throws IllegalArgumentException instead of falling
    // back to "", so only an absent key gets the default.
    val textJson : String    =   if (bundle.containsKey("textJson"))
                                     bundle.getString("textJson")
                                         ?: throw IllegalArgumentException("Argument \"textJson\" is marked as non-null but was passed a null value.")
    else "";
            return CreditStatusArgs(
                 completed,
                 textJson,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditStatusArgs {
    // Unlike the Bundle path, a "completed" entry stored as null throws here instead of reading as
    // false.
    val completed : Boolean    =   if (savedStateHandle.contains("completed"))
                                        savedStateHandle.get<Boolean>("completed")
                                            ?: throw IllegalArgumentException("Argument \"completed\" of type boolean does not support null values")
    else false;

    val textJson : String    =   if (savedStateHandle.contains("textJson"))
                                     savedStateHandle.get<String>("textJson")
                                         ?: throw IllegalArgumentException("Argument \"textJson\" is marked as non-null but was passed a null value")
    else "";
            return CreditStatusArgs(
                 completed,
                 textJson,
            )
        }
    }

    fun toBundle(): Bundle {
       val result = Bundle()
            result.putBoolean("completed", this.completed)
            result.putString("textJson", this.textJson)
      return result
    }

    /**
     * A new SavedStateHandle always gets both keys, including the false and "" defaults.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
            result["completed"] = this.completed
            result["textJson"] = this.textJson
        return result
    }

    /**
     * Logs show the label CreditStatusFragmentArgs, not the class name, so searches for this
     * output must use that label.
     */
    override fun toString(): String =
        "CreditStatusFragmentArgs(completed=$completed, textJson=$textJson)"
}
