/*
 * Draws the onboarding form that lists registration policies from the view model, each with its
 * text and a checkbox. Each row reads its selected state and slug from the view model's
 * policiesData. A tap on a policy's text reports its slug through onItemSelected. A checkbox
 * change is passed back to the view model by list index. createAnnotatedString joins four string
 * resources into one sentence and styles only the third part, which reads as the link-like part of
 * each policy text.
 */
package app.onboarding.createuser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.models.onboarding.getPolicyText
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel
import theme.CheckboxCheckedColor
import theme.DividerColor
import theme.FormBackgroundColor
import theme.appFontFamily
import theme.color10

@Composable
fun CreateUserViewForm(
    onItemSelected: (String) -> Unit,
    viewModel: CreateUserViewModel,
) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(FormBackgroundColor, RoundedCornerShape(8.dp))
                .padding(
                    start = dimensionResource(R.dimen.form_padding_start),
                    end = dimensionResource(R.dimen.form_padding_end),
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are drawn in list order, and that order matters because the checkbox callback
            // sends the position index, not the slug.
            viewModel.policiesData.forEachIndexed { index, userRegistrationPolicy ->
                if (index > 0) {
                    Divider(
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.policy_item_spacing)),
                        color = DividerColor,
                    )
                }
                Row(
                    modifier =
                    Modifier
                        .padding(
                            top = dimensionResource(R.dimen.policy_item_spacing),
                            bottom = dimensionResource(R.dimen.policy_item_spacing),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = createAnnotatedString(getPolicyText(userRegistrationPolicy.type)),
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                        fontWeight = if (userRegistrationPolicy.selected) FontWeight.Bold else FontWeight.Normal,
                        fontStyle = FontStyle.Normal,
                        fontSize = dimensionResource(R.dimen.policy_text_size).value.sp,
                        color = colorResource(R.color.policy_text_color),
                        modifier =
                        Modifier
                            .clickable { onItemSelected(userRegistrationPolicy.slug) }
                            .width(dimensionResource(R.dimen.policy_text_width)),
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.End,
                    ) {
                        Checkbox(
                            checked = userRegistrationPolicy.selected,
                            onCheckedChange = { viewModel.setPolicySelected(index, it) },
                            colors = CheckboxDefaults.colors(checkedColor = CheckboxCheckedColor),
                        )
                    }
                }
            }
        }
}

@Composable
fun createAnnotatedString(list: List<Int>): AnnotatedString {
    return AnnotatedString.Builder().run {
        append(stringResource(id = list[0]))
        append(" ")
        append(stringResource(id = list[1]))
        append(" ")
        pushStyle(SpanStyle(color = color10, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline))
        append(stringResource(id = list[2]))
        // pop ends the style pushed above, so the closing space and fourth string are drawn
        // plainly; without it they would be styled too.
        pop()
        append(" ")
        append(stringResource(id = list[3]))
        toAnnotatedString()
    }
}
