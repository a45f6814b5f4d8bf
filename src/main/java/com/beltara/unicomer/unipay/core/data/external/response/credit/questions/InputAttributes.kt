/*
 * Describes one credit-application question as read from JSON, where each annotated field takes
 * its value from the matching JSON key. The same object also carries the answer and display state
 * that the screen changes as the user fills in the form.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.SerializedName

/**
 * Fields without a JSON key (responseValue, responseState, errorMessage, hasFocus, hasToBeShowed)
 * are set on the device. Writing a MutableState field triggers Compose recomposition, but plain
 * vars such as responseValue do not.
 */
data class InputAttributes(
  @SerializedName("dependentQuestion") val dependentQuestions: List<DependentQuestion>? = null,
  @SerializedName("Identifier") val identifier: String="",
  @SerializedName("Question") val question: String = "",
  @SerializedName("Required") val required: Boolean = false,
  @SerializedName("ControlType") val controlType: String = "",
  @SerializedName("EditCurrentData") val editCurrentData: Boolean = true,
  @SerializedName("ShowOrder") val showOrder: Int = 0,
  @SerializedName("ControlAttributes") val controlAttributes: ControlAttributes? = null,
  var responseValue: String? = null,
  var responseState:  MutableState<String> = mutableStateOf(""),
  @SerializedName("DependsOn") val dependsOn: String? = null,
  @SerializedName("CatalogCode") val catalogCode: String? = null,
  @SerializedName("ListValuesURLTemplate") val listValuesURLTemplate: String? = null,
  val errorMessage: MutableState<String?> = mutableStateOf(null),
  var hasFocus: Boolean = false,
  @SerializedName("TypeDocument") val typeDocument: String = "",
  var hasToBeShowed: MutableState<Boolean> = mutableStateOf(true),
  @SerializedName("Calculated") var calculated: Boolean = false,
  @SerializedName("Operation") val operation: String? = null,
  @SerializedName("Hidden") val hidden: Boolean = false,
)
