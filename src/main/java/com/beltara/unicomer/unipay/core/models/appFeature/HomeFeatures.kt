/*
 * Holds two availability flags; isAnyAvailable returns true when at least one is set.
 */
package com.beltara.unicomer.unipay.core.models.appFeature

data class HomeFeatures(val isElvaVelAvailable: Boolean, val isCashAdvanceAvailable: Boolean) {
    fun isAnyAvailable(): Boolean {
        return isCashAdvanceAvailable || isElvaVelAvailable
    }
}
