/*
 * Reports that the one-term text should show only when its stored integer equals exactly 1.
 */
package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

internal class ShowOneTermTextUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
): EnabledCheckE {

    override suspend fun execute(): Boolean =
        remoteConfigRepository.getIntValueByKey("ONE_TERM_TEXT") == 1
}
