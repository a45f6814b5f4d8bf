/*
 * Closed set of failures for the ixtaTro flow: API errors carry a code and message, and the
 * amount-limit errors carry the limit as text.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

sealed class IxtaTroError {

    data class ApiError(val errorCode: Int? = 200, val errorMessage: String) : IxtaTroError()
    object UnknownError : IxtaTroError()
    object ServiceError : IxtaTroError()
    data class MaxError(val maxAmount: String) : IxtaTroError()
    data class MinError(val minAmount: String) : IxtaTroError()
    object NotAvailableError : IxtaTroError()
}
