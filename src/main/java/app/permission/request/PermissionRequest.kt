/*
 * Holds the settings of one permission request: theme, request code, permissions, rationale and
 * dialog button texts. It is built through a fluent Builder that takes its default texts from a
 * Context. equals, hashCode and toString are written by hand because the permissions field is an
 * array. The generated data-class versions would compare and print that array by reference, not by
 * its contents.
 */
package app.permission.request

import android.content.Context
import com.beltara.unicomer.unipay.core.R
import java.util.Arrays

public data class PermissionRequest public constructor(
    public var theme: Int,
    public var requestCode: Int,
    public var perms: Array<String>,
    public var rationale: String?,
    public var positiveButtonText: String?,
    public var negativeButtonText: String?,
) {
    // Permissions are compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PermissionRequest
        if (theme != other.theme) return false
        if (requestCode != other.requestCode) return false
        // Arrays.equals compares length and elements in order, so the same permissions in a
        // different order make the two requests unequal.
        if (!Arrays.equals(perms, other.perms)) return false
        if (rationale != other.rationale) return false
        if (positiveButtonText != other.positiveButtonText) return false
        if (negativeButtonText != other.negativeButtonText) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with factor 31 in the same order as equals. A null text adds 0, so
        // theme 0 and requestCode 5 give 5 after the second step.
        var result = theme
        result = 31 * result + requestCode
        // Array contents are hashed, which keeps equal requests with separate but equal arrays in
        // the same hash bucket.
        result = 31 * result + Arrays.hashCode(perms)
        result = 31 * result + (rationale?.hashCode() ?: 0)
        result = 31 * result + (positiveButtonText?.hashCode() ?: 0)
        result = 31 * result + (negativeButtonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String{
        return "PermissionRequest(theme=$theme, code=$requestCode, perms=${Arrays.toString(perms)}, rationale=$rationale, positiveButtonText=$positiveButtonText, negativeButtonText=$negativeButtonText)"
    }



    /**
     * Chained setters fill the fields, and build creates the request from the current values. The
     * theme and request code start at 0 and the permissions start empty.
     */
    public class Builder(private var context: Context?) {
        private var theme: Int = 0
        private var requestCode: Int = 0
        private var permissions: Array<String> = arrayOf()
        /**
         * Default texts are read once, when the builder is created. With a null context they stay
         * null, and a later setContext does not fill them in.
         */
        private var rationale: String? = context?.getString(R.string.default_rationale)
        private var positiveButtonText: String? = context?.getString(android.R.string.ok)
        private var negativeButtonText: String? = context?.getString(android.R.string.cancel)

        public fun build(): PermissionRequest {
            return PermissionRequest(this.theme, this.requestCode, this.permissions, this.rationale, this.positiveButtonText, this.negativeButtonText)
        }

        public fun setRequestCode(code: Int): Builder {
            this.requestCode = code
            return this
        }
        public fun getContext(): Context? {
            return this.context
        }

        public fun setNegativeButtonResId(resId: Int): Builder {
            // The ResId setters use the context held at call time; with a null context they set
            // the text to null, not to the resource text.
            this.negativeButtonText = this.context?.getString(resId)
            return this
        }

        public fun setNegativeButtonText(negativeButtonText: String): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        public fun setPermissions(perms: Array<String>): Builder {
            this.permissions = perms
            return this
        }

        public fun setPositiveButtonResId(resId: Int): Builder {
            this.positiveButtonText = this.context?.getString(resId)
            return this
        }

        public fun setPositiveButtonText(positiveButtonText: String): Builder {
            this.positiveButtonText = positiveButtonText
            return this
        }

        public fun setRationaleResId(resId: Int): Builder {
            this.rationale = this.context?.getString(resId)
            return this
        }

        public fun setRationale(rationale: String): Builder {
            this.rationale = rationale
            return this
        }

        /**
         * Unlike the other setters this returns Unit, so it cannot be chained. It only changes
         * which context later ResId setters use.
         */
        public fun setContext(context: Context?) {
            this.context = context
        }

        public fun setTheme(theme: Int): Builder {
            this.theme = theme
            return this
        }
    }
}
