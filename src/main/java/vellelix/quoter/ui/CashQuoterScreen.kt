/*
 * Compose UI for a cash loan quote: a card where the loan amount is typed, a list of fee switches,
 * and a button to calculate installments. VelleLixScreen reads state from CashQuoterViewModel and
 * hands it down to VelleLixCard and VelleLixFees as values and lambdas, so every edit travels back
 * up through those lambdas to the view model. The amount text lives in a MutableState that belongs
 * to the view model, and the card writes to it directly. Fee switches keep no state of their own:
 * they only report a change, and they show it once the view model supplies fees with updated
 * selection.
 */
package vellelix.quoter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.cash_loan.Fee
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.velleLix.cashQuoter.CashQuoterViewModel
import app.common.formatDoubleAmount
import app.common.normalizeDecimalSeparator
import transformation.AmountVisualTransformation
import ui.components.compose.EmmaButton as PrimaryButton

/**
 * Card for entering the loan amount, drawn as a box with rounded bottom corners. Each edit passes
 * through onValueChange. Input longer than nine characters is dropped. Input that passes
 * isValidInput is normalized, stored in amountToLoan, and then validated. Input that fails the
 * check is not stored, and resetLoanAmount runs instead. Storing comes before validateLoanAmount,
 * so any validation that reads the shared amount sees the new text rather than the previous one.
 * Pressing Done on the keyboard clears focus, which closes the keyboard.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VelleLixCard(
    currencySymbol: String,
    amountToLoan: MutableState<String>,
    maximumAmount: Double,
    focusManager: FocusManager,
    validateLoanAmount: () -> Unit,
    isValidInput: (String) -> Boolean,
    resetLoanAmount: () -> Unit,
    countryCode: String
) {
    // The selection handle uses text_primary, and the selection highlight uses the same color at
    // 40% alpha. These colors apply only to the amount field, through the provider below.
    val customTextSelectionColors = TextSelectionColors(
        handleColor = colorResource(id = R.color.text_primary),
        backgroundColor = colorResource(id = R.color.text_primary).copy(alpha = 0.4f)
    )
    // Remembered so the same instance survives recomposition; it is passed to the decoration box
    // so the decoration tracks the field's focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // IntrinsicSize.Min makes the box as tall as its content's minimum intrinsic height. Without
    // it, fillMaxSize on the inner Column would stretch the card to all the height it is offered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .background(colorResource(id = R.color.card_background))
            .height(IntrinsicSize.Min)
    ) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 20.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.loan_amount_label),
                color = colorResource(id = R.color.text_primary),
                fontSize = dimensionResource(id = R.dimen.text_size_label).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = currencySymbol,
                    modifier = Modifier
                        .padding(end = 4.dp),
                    color = colorResource(id = R.color.text_primary),
                    fontSize = dimensionResource(id = R.dimen.text_size_amount).value.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold
                )
                CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
                    // The field shows the stored value through AmountVisualTransformation, which
                    // changes only how the text is displayed, not amountToLoan itself. Width
                    // IntrinsicSize.Min sizes the field to its text, so it stays centered beside
                    // the currency symbol. The decoration box shows a "0" placeholder while the
                    // value is empty and adds no padding.
                    BasicTextField(
                        value = amountToLoan.value,
                        textStyle = TextStyle(
                            fontSize = dimensionResource(id = R.dimen.text_size_amount).value.sp,
                            color = colorResource(id = R.color.text_primary),
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Normal
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done
                        ),
                        visualTransformation = AmountVisualTransformation(false, 0, countryCode),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                        }),
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .testTag("LoanAmountTextField"),
                        cursorBrush = SolidColor(colorResource(id = R.color.text_primary)),
                        onValueChange = {
                            // Input longer than nine characters is ignored
                            if (it.length > 9) return@BasicTextField
                            if (isValidInput(it)) {
                                // What gets stored is the normalized form, not the raw keystrokes.
                                // The nine-character limit above counts raw characters including
                                // the separator, so "123456.78" (nine characters) is accepted and
                                // a tenth character is rejected.
                                amountToLoan.value = it.normalizeDecimalSeparator(countryCode)
                                validateLoanAmount()
                            } else {
                                // Rejected text never reaches amountToLoan, so the field redraws
                                // with the state that resetLoanAmount leaves behind.
                                resetLoanAmount()
                            }
                        },
                        decorationBox = { innerTextField ->
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = amountToLoan.value,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = interactionSource,
                                placeholder = { Text(text = "0") },
                                contentPadding = PaddingValues(0.dp)
                            )
                        }
                    )
                }
            }
            // Horizontal rule inset 20dp on each side, separating the entered amount from the
            // maximum-amount note.
            Divider(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                color = colorResource(id = R.color.divider),
                thickness = 1.dp
            )
            // Adds two nodes, an info row and an amount line, which this Column stacks vertically.
            MaximumAmountDescription(
                description = stringResource(id = R.string.maximum_amount),
                currencySymbol = currencySymbol,
                amount = maximumAmount,
                countryCode = countryCode
            )
        }
    }
}

/**
 * Lays out one FeeOption per fee, with a 1dp divider between neighbors. For example, fees [A, B,
 * C] render as A, divider, B, divider, C.
 */
@Composable
fun VelleLixFees(
    fees: List<Fee>, onFeeOptionSelected: (fee: Fee, isSelected: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 36.dp, end = 20.dp, bottom = 45.dp)
    ) {
        // The callback is forwarded unchanged with the fee and its new switch state; toggling a
        // fee does not change this list.
        fees.forEach { currentFee ->
            FeeOption(fee = currentFee, onFeeOptionSelected = { selectedFee, isSelected ->
                onFeeOptionSelected(selectedFee, isSelected)
            })
            // The check uses equals against the last element, so no divider follows the last fee,
            // and none follows any fee equal to it. A single fee gets no divider.
            if (fees.size > 1 && currentFee != fees.last()) {
                Divider(thickness = 1.dp)
            }
        }
    }
}

/**
 * Root of the quote screen. It wires view-model state and actions into the card, the fee list, and
 * the calculate button. The button's click is handed to the caller's onLanriRenButtonClicked.
 */
@Composable
fun VelleLixScreen(
    viewModel: CashQuoterViewModel, onLanriRenButtonClicked: () -> Unit
) {

    // remember returns the view model's own MutableState, so writes made by the card land in the
    // view model, not in a local copy.
    val amountToLoan = remember { viewModel.amountInput }
    // The state holder is captured on first composition. Reading it through the delegate means
    // later changes to its value still trigger recomposition.
    val maxAmount by remember { viewModel.maxAmount }
    val minAmount by remember { viewModel.minAmount }

    // Read on every composition, so each recomposition draws whatever list the view model holds at
    // that moment.
    val fees = viewModel.feeOptions
    // Passed to the card so that the keyboard's Done action can clear focus.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            VelleLixCard(
                currencySymbol = viewModel.currencyCode,
                amountToLoan = amountToLoan,
                maximumAmount = maxAmount.toDouble(),
                focusManager = focusManager,
                validateLoanAmount = { viewModel.validateAmount() },
                isValidInput = { viewModel.isAmountStartValid(it) },
                resetLoanAmount = { viewModel.resetAmountInput() },
                countryCode = viewModel.authToken
            )
            VelleLixFees(
                fees = fees,
                onFeeOptionSelected = { selectedFee, isSelected ->
                    viewModel.updateFeeSelection(selectedFee, isSelected)
                }
            )
        }
        // The button row sits below the card and fees, with 80dp of space above it.
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 80.dp, end = 20.dp, bottom = 50.dp)
        ) {
            // The button is enabled once validateAmount has found the amount a number.
            PrimaryButton(
                buttonText = stringResource(id = R.string.calculate_installments),
                enabled = viewModel.isAmountValid.value,
                onButtonClick = { onLanriRenButtonClicked() }
            )
        }
    }
}

/**
 * A switch plus a label for a single fee. The switch shows fee.isSelected and only reports toggles
 * to the callback. It keeps no local state, so it stays where it is until the caller supplies a
 * Fee whose isSelected has changed. The label turns bold when the fee is selected and formats
 * feeName into the fee_name string resource.
 */
@Composable
fun FeeOption(
    fee: Fee, onFeeOptionSelected: (fee: Fee, isSelected: Boolean) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = fee.isSelected,
            onCheckedChange = { isSelected ->
                onFeeOptionSelected(fee, isSelected)
            },
            colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary)
        )
        Text(
            text = stringResource(id = R.string.fee_name, fee.feeName.toString()),
            modifier = Modifier
                .padding(start = 15.dp),
            fontStyle = FontStyle.Normal,
            fontWeight = if (fee.isSelected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Emits a Row and a Text as siblings with no wrapping container, so both are placed by the
 * caller's layout. In VelleLixCard that is a Column, which stacks them.
 */
@Composable
fun MaximumAmountDescription(
    description: String, currencySymbol: String, amount: Double, countryCode: String
) {
    Row(
        modifier = Modifier
            .padding(bottom = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag is the drawable's integer resource id turned into a string, so tests must
        // look up the icon by that id.
        Icon(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp)
                .testTag(R.drawable.ic_info.toString()),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_info),
            contentDescription = stringResource(id = R.string.info_icon_description),
            tint = colorResource(id = R.color.text_secondary)
        )
        Text(
            text = description,
            color = colorResource(id = R.color.text_secondary),
            fontSize = dimensionResource(id = R.dimen.text_small).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal
        )
    }
    // toInt truncates toward zero, so any amount above -1 and below 1 (for example 0.0 or 0.5)
    // shows the currency symbol followed by the no_limit string. Any other amount, such as 1500.0,
    // is formatted by formatDoubleAmount for the given country code.
    Text(
        text = if (amount.toInt() == 0) "$currencySymbol ${stringResource(id = R.string.no_limit)}"
        else "$currencySymbol ${formatDoubleAmount(amount, countryCode)}",
        modifier = Modifier.padding(bottom = 24.dp),
        color = colorResource(id = R.color.text_secondary),
        fontSize = dimensionResource(id = R.dimen.text_small).value.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal
    )
}
