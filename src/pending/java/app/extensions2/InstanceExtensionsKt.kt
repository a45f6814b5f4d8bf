package app.extensions2

import Wb.Context2

/**
 * Gets the singleton CountryState instance.
 *
 * @return CountryState singleton instance
 */
val Context2.sharedInstance: CountryState
    get() = CountryState.getInstance()
