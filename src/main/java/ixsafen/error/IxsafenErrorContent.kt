/*
 * Builds the screen's content from a status response: the raw status string is mapped to its enum
 * to choose the icon, while the title and message are copied as the response sends them.
 */
package ixsafen.error

import androidx.annotation.DrawableRes
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.getEnumIxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus as Status

/** What the identity error screen shows for a status: its icon, and the title and message it carries. */
class IxsafenErrorContent(@DrawableRes val icon: Int, val title: String, val message: String) {
    companion object {
        fun from(status: IxsafenStatus) = IxsafenErrorContent(
            icon = when (getEnumIxsafenStatus(status.status)) {
                Status.KNOW_FACES_FRAUD -> R.drawable.ic_ixsafen_fraud
                Status.WARNING -> R.drawable.ic_ixsafen_warning
                else -> R.drawable.ic_ixsafen_error
            },
            title = status.title,
            message = status.message,
        )
    }
}
