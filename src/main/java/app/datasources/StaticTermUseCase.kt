/*
 * Supplies the token as the string stored under STATIC_TERM, passing null through when the store
 * returns none.
 */
package app.datasources

import app.api3.PreferencesStore
import javax.inject.Inject

class StaticTermUseCase @Inject constructor(
    val repository: PreferencesStore
) : TokenSource {
    override suspend fun getToken(): String? {
        return repository.getStringValueByKey("STATIC_TERM")
    }
}
