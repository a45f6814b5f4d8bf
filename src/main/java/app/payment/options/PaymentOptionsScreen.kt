/*
 * A stateless composable: every value comes from PaymentOptionsState, and every user action goes
 * out through the three callbacks, so the caller owns the selection, the typed amount and
 * validation. Rows are built from optionList by index. The index decides each row's label, whether
 * its amount is printed and whether the text field appears.
 */
package app.payment.options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.payment.R
import ui.components.compose.EmmaButton

/**
 * The payment options screen: the instalment's store and account, the amount to pay (index 0 the
 * amount due, 1 the pay-off, 2 an amount the customer types, as PaymentOptionsViewModel numbers
 * them) and the button that opens the payment link.
 */
@Composable
internal fun PaymentOptionsScreen(
    state: PaymentOptionsState,
    onOptionSelected: (Int) -> Unit,
    onAmountChanged: (String) -> Unit,
    onPay: () -> Unit,
) {
    // Labels are matched to optionList by position. An index past the end falls back to the
    // "other" label through getOrElse.
    val labels = listOf(R.string.payment_option_amount_due, R.string.payment_option_pay_off, R.string.payment_option_other)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.installmentsToPayData.storeName.orEmpty())
        Text("${stringResource(R.string.account_number_label)} ${state.installmentsToPayData.accountNumber.orEmpty()}")
        // The row and its radio button get the same IndexedCallback for the index, so tapping
        // either one selects that option.
        state.optionList.forEachIndexed { index, amount ->
            Row(
                Modifier.fillMaxWidth().selectable(selected = index == state.optionSelectedIndex, onClick = IndexedCallback(onOptionSelected, index)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == state.optionSelectedIndex, onClick = IndexedCallback(onOptionSelected, index))
                Text(stringResource(labels.getOrElse(index) { R.string.payment_option_other }))
                // Only indices 0 and 1 print an amount. Index 2 shows its label alone and takes
                // its amount from the text field below.
                if (index < 2) Text(" $amount")
            }
        }
        // The field shows only while option 2 is selected. onAmountChanged receives every raw
        // edit, and isValid from state marks the field as an error.
        if (state.optionSelectedIndex == 2) {
            OutlinedTextField(
                value = state.inputAmount,
                onValueChange = onAmountChanged,
                modifier = Modifier.fillMaxWidth().semantics(properties = CustomAmountSemanticsAction),
                label = { Text("${state.currentSymbol} ${stringResource(R.string.payment_option_minimum, state.minimumPayment.toString())}") },
                isError = !state.isValid,
            )
        }
        // enableButton arrives ready-made from state; the screen does not combine it with isValid.
        EmmaButton(buttonText = stringResource(R.string.pay_button_text), enabled = state.enableButton, onButtonClick = onPay)
    }
}
