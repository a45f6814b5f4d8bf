/*
 * Maps a status string to a PreQualificationState, ignoring case and treating anything but
 * approved as pending.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen

fun getEnumPreQualificationState(value: String): PreQualificationState{
    return when (value.uppercase()){
        "APPROVED" -> PreQualificationState.APPROVED
        else -> PreQualificationState.PENDING
    }
}
