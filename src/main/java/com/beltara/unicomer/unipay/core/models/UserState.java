/*
 * Account states: active, blocked, email changed, or deleted.
 */
package com.beltara.unicomer.unipay.core.models;

public enum UserState {

    ACTIVE,
    BLOCKED,
    EMAIL_CHANGED,
    DELETED

}
