/*
 * Matches a status string to an IxsafenStatus constant name regardless of case, otherwise PENDANT.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen

fun getEnumIxsafenStatus(status: String): IxsafenStatus {
    return IxsafenStatus.values().find { it.name == status.uppercase() } ?: IxsafenStatus.PENDANT
}
