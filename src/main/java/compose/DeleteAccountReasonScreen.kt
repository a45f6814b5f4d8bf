/*
 * Builds the screen where a user picks a reason before deleting their account.
 * DeleteAccountReasonScreen keeps the chosen option index in remembered state. It passes that
 * index down to the body, which draws the radio group, and uses it to enable the delete button in
 * the footer. A new selection travels back up through the onOptionSelected callback, while the
 * cancel and delete actions are handed straight through from the caller. Text typed for the last
 * option stays inside the radio group and is not passed to any callback.
 */
package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltara.unicomer.unipay.home.R

import ui.components.compose.ExcludeFromCoverage
import ui.components.compose.EmmaButton as uniButtonDangerPrimary
import ui.components.compose.EmmaButton as uniButtonOutlineSecondary

/**
 * Stateless: it draws whatever index it is given, with -1 leaving every radio button unselected,
 * and reports taps through onOptionSelected.
 */
@Composable
internal fun DeleteAccountReasonBody(
    selectedOption: Int,
    onOptionSelected: (Int) -> Unit
) {
    // List order sets each option's index, and RadioButtonGroupOptions shows its text field for
    // index 3. Reordering or adding entries changes which option opens the field.
    val options =
        listOf(
            stringResource(R.string.delete_account_reason_first),
            stringResource(R.string.delete_account_reason_second),
            stringResource(R.string.delete_account_reason_third),
            stringResource(R.string.delete_account_reason_other)
        )

    // No container wraps these calls, so the group and spacer stack directly inside the caller's
    // Column.
    RadioButtonGroupOptions(selectedOption, options, onOptionSelected)

    Spacer(
        modifier = Modifier.height(16.dp)
    )
}

/**
 * enabled defaults to false, so the delete button stays disabled unless the caller passes true;
 * the cancel button takes no enabled flag here.
 */
@Composable
internal fun DeleteAccountReasonFooter(
    enabled: Boolean = false,
    onCancelButton: () -> Unit,
    onDeleteButton: () -> Unit
) {
    Column(
        modifier =
            Modifier.fillMaxWidth(1f)
                .padding(
                    dimensionResource(R.dimen.content_padding)
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        uniButtonDangerPrimary(
            stringResource(R.string.delete_account_button),
            onButtonClick = onDeleteButton,
            enabled = enabled,
        )

        Spacer(
            Modifier.height(20.dp)
        )

        // Both button names are aliases of the same EmmaButton import, so the outline look here
        // comes only from filled = false.
        uniButtonOutlineSecondary(
            stringResource(R.string.cancel_button),
            onButtonClick = onCancelButton, filled = false,
            testTag = "cancel"
        )
    }
}

@Composable
internal fun DeleteAccountReasonHeader() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An Int passed to RoundedCornerShape is a percentage, so the corners round fully and the
        // 100 by 100 dp surface draws as a circle.
        Surface(
            modifier =
                Modifier.width(100.dp)
                    .height(100.dp),
            shape = RoundedCornerShape(100),
            elevation = 5.dp
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_delete_account),
                contentDescription = ""
            )
        }
    }
}

/**
 * Owns the only state that the body and footer share, so both always see the same selection.
 */
@Composable
internal fun DeleteAccountReasonScreen(
    onCancelButton: () -> Unit,
    onDeleteButton: () -> Unit
) {
    // -1 means that no reason has been selected yet
    var selectedOption by remember {
        mutableIntStateOf(-1)
    }

    Column(
        modifier =
            Modifier.fillMaxSize().background(Color.White)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        DeleteAccountReasonHeader()
        // Writing the state here triggers recomposition, which redraws the radio group and
        // recomputes the footer's enabled flag in the same pass.
        DeleteAccountReasonBody(selectedOption, onOptionSelected = { selectedOption = it })
        DeleteAccountReasonFooter(
            enabled = selectedOption > -1,
            onCancelButton = onCancelButton,
            onDeleteButton = onDeleteButton
        )
    }
}

@Composable
internal fun RadioButtonGroupOptions(
    selectedOption: Int,
    options: List<String>,
    onOptionSelected: (Int) -> Unit
) {
    Column {
        // This is remembered outside the if below, so typed text survives switching to another
        // option and back, as long as the group stays in composition.
        val (reasonInput: String, setReasonInput) = remember { mutableStateOf("") }
        Text(
            stringResource(R.string.delete_account_reason_title),
            modifier = Modifier
                .padding(
                    dimensionResource(R.dimen.content_padding)
                ),
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )
        )

        Spacer(Modifier.height(20.dp))

        options.forEachIndexed { idx, option ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button is selected only when its index equals selectedOption, so at most
                // one is on. They all share the "radioButton" test tag, so tests must tell them
                // apart by position.
                RadioButton(
                    selected = selectedOption == idx,
                    onClick = {
                        onOptionSelected(idx)
                    },
                    modifier = Modifier.testTag("radioButton"),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(R.color.content_primary)
                    )
                )

                Text(
                    option,
                    style =
                        TextStyle(
                            colorResource(R.color.content_secondary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500
                        )
                )
            }
        }

        // The last option lets the user type a reason of their own
        if (selectedOption == 3) {
            // This spacer and the text field appear only while index 3 is selected and leave
            // composition when another option is picked.
            Spacer(
                Modifier.height(10.dp)
            )

            // The field writes only to the local reasonInput state. Its padding comes after the
            // height in the modifier chain, so the padding is taken from inside the 110 dp rather
            // than added to it.
            TextField(
                reasonInput,
                onValueChange = {
                    setReasonInput.invoke(it)
                },
                Modifier.fillMaxWidth().height(110.dp).padding(dimensionResource(R.dimen.content_padding)),
                textStyle = TextStyle(
                    colorResource(R.color.content_secondary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                ),
                placeholder = {
                    Text(stringResource(R.string.delete_account_reason_placeholder))
                },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = colorResource(R.color.content_primary),
                    unfocusedIndicatorColor = colorResource(R.color.input_unfocused_indicator)
                )
            )
        }
    }
}

/**
 * Preview entry point, excluded from coverage. It renders the full screen with the default
 * unselected state.
 */
@ExcludeFromCoverage
@Preview(showBackground = true)
@Composable
internal fun TestScreenPreview() {
    // The callbacks do nothing, so in the preview only the selection and text field react to
    // input.
    DeleteAccountReasonScreen(onCancelButton = @ExcludeFromCoverage {}, onDeleteButton = @ExcludeFromCoverage {})
}
