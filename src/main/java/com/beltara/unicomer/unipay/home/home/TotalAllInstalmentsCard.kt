/*
 * Draws a full-width card from a PaymentCardModel: a title, the amount, the expiry date, and a
 * dues-pending line when isExpired is true. The strings are read through the fragment's getString,
 * so the fragment must be attached while the card composes.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.card.PaymentCardModel
import com.beltara.unicomer.unipay.home.R

/**
 * The credit-line home's card of the total of all instalments (shown where in-app payment is on):
 * the total and the date of the last instalment, flagged when the first one has dues pending.
 */
@Composable
fun TotalAllInstalmentsCard(statusResponse: PaymentCardModel, fragment: HomeCreditLineFragment) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(fragment.getString(R.string.total_instalments_title), style = MaterialTheme.typography.subtitle1)
            Text(statusResponse.amount, style = MaterialTheme.typography.h5)
            Text(statusResponse.expireDate)
            // isExpired is nullable; null is treated like false and hides the line.
            if (statusResponse.isExpired == true) {
                Text(fragment.getString(R.string.total_instalments_dues_pending))
            }
        }
    }
}
