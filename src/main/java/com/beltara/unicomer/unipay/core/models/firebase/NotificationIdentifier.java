/*
 * Notification kinds covering credit status, identity check, sales, fees, payment requests and
 * customer account changes such as blocking or deletion.
 */
package com.beltara.unicomer.unipay.core.models.firebase;

public enum NotificationIdentifier {
    CREDIT_STATUS,
    IXSAFEN_STATUS,
    SALES_STATUS,
    FEES_CALCULATION,
    PAYMENT_REQUEST,
    SALE_DOCUMENT,
    SIGN_DOC,
    R2P,
    R2P_DENIED,
    NOTIFICATION_PURCHASE,
    R2PQR,
    CLIENT_IN_ARREARS,
    CUSTOMER_BLOCKED,
    CUSTOMER_DELETED,
    CUSTOMER_EMAIL_CHANGED;
}
