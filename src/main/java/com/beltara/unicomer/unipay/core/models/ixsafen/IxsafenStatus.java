/*
 * Identity check results: pending, in progress, approved, warning, or a document, age or face
 * failure.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

public enum IxsafenStatus {
    PENDANT,
    APPROVED,
    AGE_VALIDATION_NOT_APPROVED,
    EXPIRED_DOCUMENT,
    DOCUMENT_NOT_ALLOWED,
    WRONG_DOCUMENT,
    KNOW_FACES_FRAUD,
    WARNING,
    IN_PROGRESS
}
