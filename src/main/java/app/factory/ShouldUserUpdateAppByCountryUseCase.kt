/*
 * Reads a Long under the given key and reports true only when it exceeds ts. A missing value
 * becomes 0, so ts 5 gives false.
 */
package app.factory

import app.api3.PreferencesStore
import javax.inject.Inject

/**
 * True when the Play Store version published for the country is newer than the running version.
 */
class ShouldUserUpdateAppByCountryUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
) : KeyedTimestampStore {

    override suspend fun store(ts: Long, key: String): Boolean =
        (remoteConfigRepository.getLongValueByKey(key) ?: 0L) > ts
}
