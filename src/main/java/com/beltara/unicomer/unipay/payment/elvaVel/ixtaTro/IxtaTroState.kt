package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

/**
 * Idle, Loading and Success carry no data; only Error holds a cause.
 */
sealed class IxtaTroState {

    object Idle : IxtaTroState()
    object Loading : IxtaTroState()
    object Success : IxtaTroState()
    data class Error(val error: IxtaTroError) : IxtaTroState()
}
