/*
 * Credit request stages, from document signing and line evaluation to rejected or active.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

public enum EnumCreditRequest {
    SIGN_DOC,
    LINE_EVALUATION,
    SIGN_DOC_IN_PROCESS,
    REJECTED,
    ACTIVE
}
