/*
 * There are only two constants; a new one must be handled by every exhaustive when over it.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

/**
 * Pre-qualification outcome read by getEnumPreQualificationState: APPROVED, or PENDING for anything else.
 */
public enum PreQualificationState {
    APPROVED,
    PENDING
}
