/*
 * Renders one row of a lazy list of installments, choosing the expired or the regular card by the
 * item's expiry flag. Every row gets the same title, selection state and click callback. The index
 * must be valid for items, or the list access throws.
 */
package app.installments.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

class InstallmentsItemRenderer(
    private val items: List<InstallmentsToPayData>,
    private val label: String,
    private val selected: Boolean,
    private val onItemClick: (InstallmentsToPayData) -> Unit
) {

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val data = items[index]
        // A null flag counts as not expired, so that item gets the regular card.
        if (data.isExpired == true) {
            InstallmentsToPayCardExpiredItem(
                data = data,
                title = label,
                isSelected = selected,
                onClick = onItemClick
            )
        } else {
            InstallmentsToPayCardItem(
                data = data,
                title = label,
                isSelected = selected,
                onClick = onItemClick
            )
        }
    }
}
