/*
 * Wraps a list of user credentials in one value object.
 */
package com.beltara.unicomer.unipay.core.models

/**
 * Equality compares the lists element by element, so order matters.
 */
data class PasswordCredentials(
    val credentials: List<UserCredentials>
)
