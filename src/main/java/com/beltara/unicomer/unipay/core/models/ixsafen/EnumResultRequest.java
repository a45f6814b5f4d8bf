/*
 * Request result with a single constant, REJECTED, and no stored values.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

public enum EnumResultRequest {
    REJECTED
}
