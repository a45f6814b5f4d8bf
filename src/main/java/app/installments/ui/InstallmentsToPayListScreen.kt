/*
 * Renders a scrollable list of installment cards and picks, for each item, either an expired
 * layout or a regular layout. InstallmentsToPayListScreen walks the list, asks displayStatus for a
 * status string, and sends the item to InstallmentsToPayCardExpiredItem when that string equals
 * InstallmentsToPayConstant.EXPIRED, otherwise to InstallmentsToPayCardItem. Both cards take the
 * same inputs. country hides the account tag for "CR", showPayButton toggles the pay button, and
 * onPayClick receives the exact item whose button was tapped. The two preview functions run sample
 * data through these same composables.
 */
package app.installments.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.tooling.preview.Preview as AppPreview
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight

/**
 * Draws the card as two stacked surfaces: the body rounds only its top corners and the footer only
 * its bottom corners. Because nothing separates them in the outer Column, they read as one card
 * whose border and footer share the expired_card_accent color.
 */
@Composable
fun InstallmentsToPayCardExpiredItem(
    installmentsData: InstallmentsToPayData,
    country: String,
    showPayButton: Boolean = true,
    onPayClick: (InstallmentsToPayData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Surface(
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            color = Color.White,
            border = BorderStroke(1.dp, colorResource(R.color.expired_card_accent)),
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp),
            ) {
                Text(
                    text = installmentsData.storeName.toString(),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.text_store_name),
                        fontSize = 12.sp,
                    ),
                )
                // SpaceBetween pushes the right-hand column with the 150dp status box to the
                // trailing edge. The 50dp end padding on the left column keeps the amount texts
                // from running into it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.padding(end = 50.dp),
                        verticalArrangement = Arrangement.SpaceAround,
                    ) {
                        Text(
                            text = installmentsData.amountDue.toString(),
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = TextStyle(
                                color = colorResource(R.color.text_amount_due),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W900,
                            ),
                        )
                        // The label comes from string resources and the value is appended after a
                        // fixed colon and space, so only the label text changes with locale.
                        Text(
                            text = "${stringResource(R.string.pay_off_value_label)}: ${installmentsData.payOffValue}",
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = TextStyle(
                                color = colorResource(R.color.text_pay_off_value),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                            ),
                        )
                        // For country "CR" no account tag is drawn. The replacement spacer has a
                        // width but no height, so it only holds the left column at 120dp or wider
                        // without adding vertical space.
                        if (country != "CR") {
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = colorResource(R.color.account_tag_background),
                            ) {
                                ExpiredItemAccountText(installmentsData).Content()
                            }
                        } else {
                            Spacer(modifier = Modifier.width(120.dp))
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Surface(
                            modifier = Modifier.width(150.dp),
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, colorResource(R.color.expired_status_border)),
                        ) {
                            // Content() is called inside the bordered surface, so whatever it
                            // draws sits within the expired_status_border outline and the 150dp
                            // width set above.
                            ExpiredItemStatusText(installmentsData).Content()
                        }

                        // When showPayButton is false, both the 14dp spacer and the button are
                        // skipped, so the status box is the last element and the card is shorter.
                        if (showPayButton) {
                            Spacer(modifier = Modifier.height(14.dp))
                            outlineButtonLight(
                                buttonText = stringResource(R.string.pay_button_text),
                                onButtonClick = { onPayClick(installmentsData) },
                                heightDp = 40,
                                fontSizeSp = 12,
                            )
                        }
                    }
                }
            }
        }
        // This sits directly after the body surface with no spacer, so its bottom-rounded shape
        // closes the top-rounded body above it. The regular card has no such footer.
        Surface(
            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
            color = colorResource(R.color.expired_card_accent),
        ) {
            ExpiredItemFooter()
        }
    }
}

/**
 * Same structure as the expired card but without the footer. All four corners are rounded and the
 * border is transparent. The left column uses a 60dp end padding instead of 50dp, and the status
 * box shows the payment-date content with a status_border outline.
 */
@Composable
fun InstallmentsToPayCardItem(
    installmentsData: InstallmentsToPayData,
    country: String,
    showPayButton: Boolean = true,
    onPayClick: (InstallmentsToPayData) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Color.White,
            border = BorderStroke(1.dp, Color.Transparent),
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp),
            ) {
                Text(
                    text = installmentsData.storeName.toString(),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.text_store_name),
                        fontSize = 12.sp,
                    ),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        modifier = Modifier.padding(end = 60.dp),
                        verticalArrangement = Arrangement.SpaceAround,
                    ) {
                        Text(
                            text = installmentsData.amountDue.toString(),
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = TextStyle(
                                color = colorResource(R.color.text_amount_due),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.W900,
                            ),
                        )
                        Text(
                            text = "${stringResource(R.string.pay_off_value_label)}: ${installmentsData.payOffValue}",
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = TextStyle(
                                color = colorResource(R.color.text_pay_off_value),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.W500,
                            ),
                        )
                        // Same country rule as the expired card: "CR" gets a width-only spacer in
                        // place of the account tag.
                        if (country != "CR") {
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = colorResource(R.color.account_tag_background),
                            ) {
                                CardItemAccountText(installmentsData).Content()
                            }
                        } else {
                            Spacer(modifier = Modifier.width(120.dp))
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Column {
                        Surface(
                            modifier = Modifier.width(150.dp),
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, colorResource(R.color.status_border)),
                        ) {
                            CardItemPaymentDateText(installmentsData).Content()
                        }

                        // Same toggle as the expired card. Hiding the button drops the 14dp spacer
                        // too, so no empty gap remains under the status box.
                        if (showPayButton) {
                            Spacer(modifier = Modifier.height(14.dp))
                            outlineButtonLight(
                                buttonText = stringResource(R.string.pay_button_text),
                                onButtonClick = { onPayClick(installmentsData) },
                                heightDp = 40,
                                fontSizeSp = 12,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Uses country "CR" and showPayButton false, so this preview shows neither the account tag nor the
 * pay button. Only the store name, amounts and payment-date box appear.
 */
@AppPreview
@Composable
@Preview(locale = "es-rSV")
fun InstallmentsToPayCardItemPreview() {
    InstallmentsToPayCardItem(
        installmentsData = InstallmentsToPayData(
            null,
            null,
            "Tienda Ejemplo - Centro Comercial Norte",
            "$120.00",
            null,
            "15 de Abril, 2024",
            null,
            "$1,000.00",
            null,
            "UKBN516",
            "",
        ),
        country = "CR",
        showPayButton = false,
        onPayClick = {},
    )
}

/**
 * Hosts the full list on a screen-sized background surface and decides per item which card to
 * draw. country, showPayButton and onPayClick are passed unchanged to every card, so all rows
 * share one click handler and one visibility setting.
 */
@Composable
fun InstallmentsToPayListScreen(
    list: List<InstallmentsToPayData>,
    country: String,
    showPayButton: Boolean = true,
    onPayClick: (InstallmentsToPayData) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = colorResource(R.color.screen_background),
    ) {
        // items(list) is given no key, so rows are identified by position. An empty list renders
        // only the background surface with its 20dp top padding.
        LazyColumn(modifier = Modifier.padding(top = 20.dp)) {
            items(list) { item ->
                when (displayStatus(item)) {
                    // The choice rests on string equality with the result of displayStatus. Items
                    // with duesPending of 1 or less are compared through their paymentDate, and
                    // items with more through their generalState. Any string other than the
                    // constant falls to the regular card.
                    InstallmentsToPayConstant.EXPIRED -> {
                        InstallmentsToPayCardExpiredItem(
                            installmentsData = item,
                            country = country,
                            showPayButton = showPayButton,
                            onPayClick = onPayClick,
                        )
                    }

                    else -> {
                        // The fallback covers every non-matching status, including ordinary
                        // payment dates, so each item gets exactly one of the two card types.
                        InstallmentsToPayCardItem(
                            installmentsData = item,
                            country = country,
                            showPayButton = showPayButton,
                            onPayClick = onPayClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses country "SV", so the account tag surfaces are drawn, while showPayButton false hides every
 * pay button. The entries mix constructor calls with eleven and with fourteen arguments, and they
 * take different branches of the when above depending on what displayStatus returns for each.
 */
@AppPreview
@Composable
@Preview(locale = "es-rSV")
fun InstallmentsToPayListScreenPreview() {
    InstallmentsToPayListScreen(
        list = listOf(
            InstallmentsToPayData(
                null,
                null,
                "Tienda Ejemplo - Centro Comercial Norte",
                "$120.00",
                null,
                "15 de Abril, 2024",
                null,
                "$1,000.00",
                null,
                "UKBN516",
                "",
                true,
                3,
                "3 cuotas vencidas",
            ),
            InstallmentsToPayData(
                null,
                null,
                "Tienda Ejemplo - Centro Comercial Norte",
                "$120.00",
                null,
                "30 de septiembre, 2024",
                null,
                "$1,000.00",
                null,
                "UKBN516",
                "",
                true,
                1,
                "2 cuotas vencidas",
            ),
            InstallmentsToPayData(
                null,
                null,
                "Tienda Ejemplo - Centro Comercial Norte",
                "$120.00",
                null,
                "30 de Septiembre, 2024",
                null,
                "$1,000.00",
                null,
                "UKBN516",
                "",
                false,
            ),
            InstallmentsToPayData(
                null,
                null,
                "Electro Demo - Plaza Sur",
                "$50.00",
                null,
                "30 de Septiembre, 2024",
                null,
                "$250",
                null,
                "UKBN516",
                "",
            ),
            InstallmentsToPayData(
                null,
                null,
                "Almacén Muestra - Avenida Central",
                "$50.00",
                null,
                "30 de Septiembre, 2024",
                null,
                "$1,000.00",
                null,
                "UKBN516",
                "",
            ),
        ),
        country = "SV",
        showPayButton = false,
        onPayClick = {},
    )
}

// Shows the general state when more than one due is pending, otherwise the payment date.
fun displayStatus(data: InstallmentsToPayData): String {
    // The comparison is strictly greater than one. For example, duesPending 3 returns
    // generalState, while duesPending 1 or 0 returns paymentDate, which the list screen then
    // compares against the expired constant.
    return if (data.duesPending > 1) {
        data.generalState
    } else {
        data.paymentDate
    }
}
