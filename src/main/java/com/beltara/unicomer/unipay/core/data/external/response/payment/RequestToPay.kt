package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * CLASE QUE DEFINE EL RESPONSE DE LA CONSULTA DE LAS TRANSACCIONES PENDIENTES POR PAGAR
 */
data class RequestToPay (
    val count: Int? = null,

    val requestsToPay: List<RequestToPayData>? = null
)
