/*
 * Nested objects group plain resource ids by role (dimensions, colours); callers resolve the ids
 * themselves, so nothing here touches a Context.
 */
package elvavel.product

import com.beltara.unicomer.unipay.payment.R

/** The resources the product row (BarcodeProductRow) names by role. */
object ProductRowResources {
    object Dimens {
        val rowPadding = R.dimen.row_padding
        val productNameTextSize = R.dimen.product_name_text_size
        val storeTextSize = R.dimen.store_text_size
    }

    object Colors {
        val productNameText = R.color.product_name_text
        val storeText = R.color.store_text
    }
}
