/*
 * Serializable holder for one prequalification string, empty by default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification

import java.io.Serializable

class PreQualificationResponse(val prequalification: String = "") : Serializable
