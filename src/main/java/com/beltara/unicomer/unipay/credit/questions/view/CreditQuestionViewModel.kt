/*
 * Loads the credit question form for the signed-in user's document, keeps the answers in each
 * question's Compose state, and turns them into JSON for the fragment to send on.
 * getCreditQuestions fills questions and sections and starts the catalogue loads. answer and
 * validate then work on those lists, so they only do something after a successful load. A
 * catalogue question may depend on another question's answer, and loadCatalogue fetches its values
 * asynchronously into the observable catalogues map.
 */
package com.beltara.unicomer.unipay.credit.questions.view

import analytics.ApiResult
import analytics.UiState
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api3.SessionState
import app.credit.network.CatalogueService
import app.credit.network.QuestionsService
import com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues.SelectItem
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditQuestionAnswer
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.CreditQuestionAnswerData
import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.InputAttributes
import com.beltara.unicomer.unipay.credit.R
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The customer's credit questions: loaded for the session's document, answered on the
 * screen, and handed on as the JSON of CreditQuestionAnswerData.
 */
@HiltViewModel
internal class CreditQuestionViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferences: SessionState,
    private val questionsUseCase: QuestionsService,
    private val catalogueUseCase: CatalogueService,
) : ViewModel() {

    /**
     * Both ids are read once, when the view model is created; with no current user they fall back
     * to empty strings, which are still passed to fetchQuestions.
     */
    val documentId: String = preferences.currentUser?.documentId ?: ""
    val documentType: String = preferences.currentUser?.documentType ?: ""

    /** Every question of the form, hidden ones included: each one's answer is sent. */
    private var questions: List<InputAttributes> = emptyList()

    /** The sections shown: a title and its questions that are not hidden, in ShowOrder. */
    private var sections: List<Pair<Int, List<InputAttributes>>> = emptyList()

    /** The values of each catalogue question, by the question's identifier. */
    val catalogues = mutableStateMapOf<String, List<SelectItem>>()

    fun getCreditQuestions(): LiveData<UiState<List<Pair<Int, List<InputAttributes>>>>> {
        // The block runs on the injected dispatcher inside viewModelScope's context, so the fetch
        // is cancelled together with the view model.
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                when (val response = questionsUseCase.fetchQuestions(documentId, documentType)) {
                    is ApiResult.Success -> {
                        val form = response.value.response?.data
                        // The four sections always come in this order, each sorted by showOrder,
                        // and a null section becomes empty. For example, questions with showOrder
                        // 3, 1 and 2 are shown as 1, 2, 3.
                        val all = listOf(
                            R.string.credit_questions_personal to form?.personalInfo,
                            R.string.credit_questions_address to form?.addressInfo,
                            R.string.credit_questions_occupation to form?.occupationalInfo,
                            R.string.credit_questions_contact to form?.contactInfo,
                        ).map { (title, section) -> title to section.orEmpty().sortedBy { it.showOrder } }
                        questions = all.flatMap { it.second }
                        // What the customer already answered comes back as responseValue.
                        questions.forEach { it.responseState.value = it.responseValue.orEmpty() }
                        // Hidden questions are left out of what is shown, and a section left with
                        // none is dropped whole, so validate never checks a hidden question.
                        sections = all.map { (title, section) -> title to section.filter { !it.hidden } }
                            .filter { it.second.isNotEmpty() }
                        // A catalogue question with no parent loads its full list, and one whose
                        // parent is answered loads the list filtered by that answer. One whose
                        // parent is still empty waits until answer() is called on the parent.
                        questions.filter { !it.catalogCode.isNullOrEmpty() }.forEach { question ->
                            val parent = questions.firstOrNull { it.identifier == question.dependsOn }
                            if (parent == null) loadCatalogue(question, null)
                            else if (parent.responseState.value.isNotEmpty()) loadCatalogue(question, parent.responseState.value)
                        }
                        // Ready is emitted before the catalogues arrive; the screen fills them in
                        // as the map changes.
                        emit(UiState.Ready(sections))
                    }
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                    is ApiResult.ApiError -> emit(UiState.Error(
                        response.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                    else -> emit(UiState.Error("Unexpected Error"))
                }
            } catch (exp: Exception) {
                emit(UiState.Error(exp.message.toString()))
            }
        }
    }

    /** The catalogue's values, filtered by the answer of the question this one depends on. */
    private fun loadCatalogue(question: InputAttributes, filter: String?) {
        viewModelScope.launch(coroutineDispatcher) {
            // The !! holds because both callers pass only questions with a non-empty catalogCode.
            // A failed fetch leaves the key absent, so the question shows no options.
            val response = catalogueUseCase.fetchCatalogue(question.catalogCode!!, filter)
            if (response is ApiResult.Success) catalogues[question.identifier] = response.value.data.orEmpty()
        }
    }

    /** A new answer clears its error; the questions that depend on it start over from its values. */
    fun answer(question: InputAttributes, value: String) {
        question.responseState.value = value
        question.errorMessage.value = null
        // Every dependent is reset to empty and its catalogue removed, even one without a
        // catalogue, but only those with a catalogCode reload, and only for a non-empty value. The
        // reset goes one level deep: a dependent's own dependents keep their answers.
        questions.filter { it.dependsOn == question.identifier }.forEach { dependent ->
            dependent.responseState.value = ""
            catalogues.remove(dependent.identifier)
            if (value.isNotEmpty() && !dependent.catalogCode.isNullOrEmpty()) loadCatalogue(dependent, value)
        }
    }

    /** Puts [message] under every shown required question left empty; true when there is none. */
    fun validate(message: String): Boolean {
        // isBlank counts answers of only whitespace as empty, and errors from earlier calls stay
        // until that question is answered.
        val empty = sections.flatMap { it.second }.filter { it.required && it.responseState.value.isBlank() }
        empty.forEach { it.errorMessage.value = message }
        return empty.isEmpty()
    }

    /**
     * Sends every question's answer by identifier, shown or hidden, and an unanswered question
     * goes as an empty string.
     */
    fun answersJson(): String = Gson().toJson(
        CreditQuestionAnswerData(questions.map { CreditQuestionAnswer(it.identifier, it.responseState.value) })
    )
}
