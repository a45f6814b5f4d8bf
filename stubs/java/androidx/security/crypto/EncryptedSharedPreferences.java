// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (the artifact is not
// served here, and the Android Keystore it needs does not exist under Robolectric). create() hands
// back the app's private SharedPreferences file of that name, unencrypted: same keys, same values.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) {
        // masterKey and both encryption schemes are ignored.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
