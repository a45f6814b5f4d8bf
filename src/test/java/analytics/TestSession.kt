package analytics

import android.content.Context
import app.api3.SessionState
import app.config3.SessionPreferences
import com.google.gson.Gson
import factory.SecureSharedPreferencesImpl
import org.robolectric.RuntimeEnvironment

/** The app's own session store (as StorageModule builds it) over a fresh preferences file. */
fun testSession(): SessionState = SessionPreferences(
    SecureSharedPreferencesImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("test_session", Context.MODE_PRIVATE)
            .apply { edit().clear().commit() }
    ),
    Gson()
)
