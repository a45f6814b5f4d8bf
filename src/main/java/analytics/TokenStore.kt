/*
 * Reads the firebaseToken entry from the private preferences file named by TOKEN_KEY (mode 0 is
 * MODE_PRIVATE), returning null when none is stored.
 */
package analytics

import android.content.Context

class TokenStore {
    companion object {
        private const val TOKEN_KEY = "TOKEN"
        val instance = TokenReader()
    }

    class TokenReader {
        fun readFirebaseToken(context: Context): String? {
            val sharedPreferences = context.getSharedPreferences(TOKEN_KEY, 0)
            return sharedPreferences.getString("firebaseToken", null)
        }
    }
}
