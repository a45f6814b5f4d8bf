/*
 * Three request outcomes, approved, rejected, or active, with no stored values.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

public enum EnumRequestStatus {
    APPROVED,
    REJECTED,
    ACTIVE
}
