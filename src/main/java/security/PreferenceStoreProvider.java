/*
 * Turns SharedPreferences into a SecureSharedPreferences store for Dagger by passing them to
 * StorageModule.INSTANCE. Its input type is the one SharedPreferencesProvider produces, and its
 * output type is what RepositoryProvider consumes.
 */
package security;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import storage.SecureSharedPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferenceStoreProvider implements Factory<SecureSharedPreferences> {
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;
    
    public PreferenceStoreProvider(final javax.inject.Provider<SharedPreferences> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public SecureSharedPreferences get() {
        // The preferences are fetched from the provider on every get, so this factory keeps no
        // store of its own.
        final SharedPreferences preferences = this.preferencesProvider.get();
        return StorageModule.INSTANCE.provideSecureSharedPreferences(preferences);
    }
    
    public static PreferenceStoreProvider create(final javax.inject.Provider<SharedPreferences> instance) {
        return new PreferenceStoreProvider(instance);
    }
    
    public static SecureSharedPreferences providePreferenceStore(final SharedPreferences sharedPreferences) {
        return StorageModule.INSTANCE.provideSecureSharedPreferences(sharedPreferences);
    }
}
