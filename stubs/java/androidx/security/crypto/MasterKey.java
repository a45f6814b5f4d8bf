// Stand-in for androidx.security:security-crypto's MasterKey (the artifact is not served here, and
// the Android Keystore it needs does not exist under Robolectric). Only what the app calls: a key
// description built from an alias and a scheme.
package androidx.security.crypto;

import android.content.Context;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    private final String keyAlias;
    private final KeyScheme keyScheme;

    MasterKey(String keyAlias, KeyScheme keyScheme) {
        this.keyAlias = keyAlias;
        this.keyScheme = keyScheme;
    }

    public String getKeyAlias() {
        return keyAlias;
    }

    public static final class Builder {
        private final String keyAlias;
        private KeyScheme keyScheme = KeyScheme.AES256_GCM;

        public Builder(Context context, String keyAlias) {
            this.keyAlias = keyAlias;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        /**
         * Only records the alias and scheme; the library's build() also creates or loads the key
         * in the Android Keystore.
         */
        public MasterKey build() {
            return new MasterKey(keyAlias, keyScheme);
        }
    }
}
