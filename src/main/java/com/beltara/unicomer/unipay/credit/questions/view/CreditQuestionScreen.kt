/*
 * Draws the sections handed over by the view model as one scrolling column and sends every edit
 * back through onAnswer, so the state lives in each question's responseState and errorMessage
 * rather than in this composable. A question without a catalogCode gets a free text field. A
 * question with one gets radio rows from catalogues, keyed by its identifier, and shows none until
 * that catalogue has loaded.
 */
package com.beltara.unicomer.unipay.credit.questions.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.SelectItem
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.InputAttributes
import com.beltara.unicomer.unipay.credit.R
import ui.components.compose.EmmaButton as PrimaryButton

/**
 * The credit questions by section: a text field for each question, the catalogue's values for a
 * catalogue question, and the error message under a question once it is set.
 */
@Composable
internal fun CreditQuestionScreen(
    sections: List<Pair<Int, List<InputAttributes>>>,
    catalogues: Map<String, List<SelectItem>>,
    onAnswer: (InputAttributes, String) -> Unit,
    onSend: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // title is a string resource id, resolved here with stringResource.
        sections.forEach { (title, questions) ->
            Text(text = stringResource(title), style = MaterialTheme.typography.h6,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
            questions.forEach { question ->
                Text(text = question.question, modifier = Modifier.padding(top = 8.dp))
                if (question.catalogCode.isNullOrEmpty()) {
                    // onValueChange doesn't write the field itself; onAnswer sets responseState,
                    // and that change redraws the field with the new text.
                    TextField(value = question.responseState.value, onValueChange = { onAnswer(question, it) },
                        modifier = Modifier.fillMaxWidth())
                } else {
                    // orEmpty covers a catalogue that is still loading or that was cleared by a
                    // parent's answer: no rows are drawn until catalogues holds the key.
                    catalogues[question.identifier].orEmpty().forEach { item ->
                        val selected = question.responseState.value == item.key
                        Row(verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().selectable(selected) { onAnswer(question, item.key) }) {
                            RadioButton(selected = selected, onClick = null)
                            Text(text = item.value)
                        }
                    }
                }
                // validate sets this message, and the next answer to this question clears it.
                question.errorMessage.value?.let {
                    Text(text = it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        PrimaryButton(buttonText = stringResource(R.string.credit_questions_send), onButtonClick = onSend)
    }
}
