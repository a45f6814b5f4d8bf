/*
 * Maps a status string to its IxsafenStatus, ignoring case, with PENDANT as the fallback.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen

fun getEnumIxsafenStatus(status: String) : IxsafenStatus =
    IxsafenStatus.values().firstOrNull{it.name == status.uppercase()} ?: IxsafenStatus.PENDANT
