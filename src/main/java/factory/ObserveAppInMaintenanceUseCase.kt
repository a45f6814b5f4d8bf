package factory

import app.api3.PreferencesStore
import javax.inject.Inject

/**
 * Gives access to the store whose boolean flow reports maintenance changes for the stored country.
 */
class ObserveAppInMaintenanceUseCase @Inject constructor(
    val repository: PreferencesStore
)
