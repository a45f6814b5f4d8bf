/*
 * Carries one nullable Transaction argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "transactionItem". When writing, the storage
 * type is chosen from the Transaction class, trying Parcelable first and then Serializable. When
 * reading, the key must be present, otherwise IllegalArgumentException is thrown. Equality and
 * hashing depend only on the item.
 */
package app.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.beltara.unicomer.unipay.core.ui.components.model.Transaction
import electronicsignature.hasBundleKey
import java.io.Serializable

public data class TransactionDetailDialogArgs(
    public val transactionItem: Transaction?,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // This test is on the class, not the value, so every call takes the same branch. A null
        // item is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putParcelable("transactionItem", this.transactionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putSerializable("transactionItem", this.transactionItem as Serializable?)
        } else {
            // Reached only when Transaction implements neither interface, and then on every call
            // regardless of the item.
            throw UnsupportedOperationException(Transaction::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same order of type checks as toBundle, so a handle built here can
     * be read back by fromSavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.set("transactionItem", this.transactionItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.set("transactionItem", this.transactionItem as Serializable?)
        } else {
            throw UnsupportedOperationException(Transaction::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "TransactionDetailDialogFragmentArgs(transactionItem=$transactionItem)"

    override fun hashCode(): Int {
        // A null item hashes to 0, which keeps this consistent with equals, where two args with
        // null items are equal.
        return if (transactionItem != null) transactionItem.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailDialogArgs) return false
        if (transactionItem != other.transactionItem) return false
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionDetailDialogArgs {
            val __transactionItem : Transaction?
            if (hasBundleKey(bundle, "bundle", TransactionDetailDialogArgs::class.java, "transactionItem")) {
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
                    Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    // The untyped get returns whatever was stored. A stored null gives a null
                    // item, and a value of another type fails the cast with ClassCastException.
                    __transactionItem = bundle.get("transactionItem") as Transaction?
                } else {
                    throw UnsupportedOperationException(Transaction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailDialogArgs(__transactionItem)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            TransactionDetailDialogArgs {
            val __transactionItem : Transaction?
            if (savedStateHandle.contains("transactionItem")) {
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) ||
                    Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    __transactionItem = savedStateHandle.get<Transaction?>("transactionItem")
                } else {
                    throw UnsupportedOperationException(Transaction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key always fails here, because the argument has no fallback value.
                throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailDialogArgs(__transactionItem)
        }
    }
}
