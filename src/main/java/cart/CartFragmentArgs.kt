/*
 * Carries two string navigation arguments, storeId and warehouseId, and converts them to and from
 * a Bundle or a SavedStateHandle under those same keys. The to-methods always write both keys. The
 * companion's from-methods read them back, use an empty string when a key is missing, and throw
 * IllegalArgumentException when a key is present but holds null.
 */
package cart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs as ArgsProvider

public data class CartFragmentArgs(
  public val storeId: String = "",
  public val warehouseId: String = ""
) : ArgsProvider {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("storeId", this.storeId)
    result.putString("warehouseId", this.warehouseId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["storeId"] = this.storeId
    result["warehouseId"] = this.warehouseId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CartFragmentArgs {
      // Points the bundle at this class's class loader before any key is read from it.
      bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
      val __storeId : String?
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getString("storeId")
        // A key that is present but mapped to null is rejected, and only a missing key falls back
        // to the default.
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __storeId = ""
      }
      val __warehouseId : String?
      if (bundle.containsKey("warehouseId")) {
        __warehouseId = bundle.getString("warehouseId")
        if (__warehouseId == null) {
          throw IllegalArgumentException("Argument \"warehouseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Example: a Bundle holding only storeId "s1" yields storeId "s1" with warehouseId left at
        // its empty default.
        __warehouseId = ""
      }
      return CartFragmentArgs(__storeId, __warehouseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
      // Uses the same key rules as fromBundle, but reads from a SavedStateHandle and sets no class
      // loader.
      val __storeId : String?
      if (savedStateHandle.contains("storeId")) {
        __storeId = savedStateHandle["storeId"]
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value")
        }
      } else {
        __storeId = ""
      }
      val __warehouseId : String?
      if (savedStateHandle.contains("warehouseId")) {
        __warehouseId = savedStateHandle["warehouseId"]
        if (__warehouseId == null) {
          throw IllegalArgumentException("Argument \"warehouseId\" is marked as non-null but was passed a null value")
        }
      } else {
        __warehouseId = ""
      }
      return CartFragmentArgs(__storeId, __warehouseId)
    }
  }
}
