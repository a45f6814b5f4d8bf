/*
 * Holds the immutable UI state of the welcome screen, with defaults for a first load: pending
 * load, no countries, idle device-country scan and notification check on. Its helpers compare
 * selectedCountry with a newly constructed EnabledCountryResponse, and only a value unequal to
 * that default counts as a selection.
 */
package com.beltara.unicomer.unipay.welcome

import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse
import app.welcome.hilt.ScanState

public data class WelcomeScreenState(
    public val loadState: WelcomeSingletons = WelcomeSingletons.Pending.INSTANCE,
    public val countries: List<EnabledCountryResponse> = emptyList(),
    public val deviceCountryState: ScanState = ScanState.IDLE,
    public val selectedCountry: EnabledCountryResponse = EnabledCountryResponse(),
    public val showCountryDialog: Boolean = false,
    public val shouldCheckLocationPermission: Boolean = false,
    public val shouldCheckNotificationPermission: Boolean = true,
    public val buildCountry: String = "",
    public val buildFlavor: String = "",
) {
    public fun isDeviceCountryFoundButUnselected(): Boolean = deviceCountryState ==
            ScanState.FOUND && selectedCountry == EnabledCountryResponse()

    /**
     * Only prod builds restrict the prompt. There, any scan state other than MANUAL or IDLE, such
     * as FOUND, gives false; every other flavor gives true.
     */
    public fun isDeviceCountryPromptAllowed(): Boolean {
        return when {
            buildFlavor == "prod" && deviceCountryState != ScanState.MANUAL &&
                    deviceCountryState != ScanState.IDLE -> false

            else -> true
        }
    }

    public fun isBuildCountryJm(): Boolean = buildCountry == "JM"

    public fun isBuildCountryNotJm(): Boolean = buildCountry != "JM"

    public fun hasSelectedCountry(): Boolean = selectedCountry != EnabledCountryResponse()
}
