/*
 * Collects answers and documents, empty by default; processType defaults to a fixed identifier
 * string.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class CreditQuestionAnswerData(val creditQuestionAnswers: List<CreditQuestionAnswer> = emptyList(), val documents: List<Document> = emptyList(), val processType: String = "8ec69f22-8f11-4a4b-a744-6e1443894a7e")
