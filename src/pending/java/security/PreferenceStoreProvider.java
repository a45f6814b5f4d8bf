package security;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import prefs.SecureSharedPreferences;

/**
 * Wraps whatever preferencesProvider supplies in a SecureSharedPreferences through StorageModule.
 * Nothing is cached here, so each get() reads preferencesProvider again and builds a new wrapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PreferenceStoreProvider implements Factory<SecureSharedPreferences> {
    public final el.c_2<SharedPreferences> preferencesProvider;
    
    public PreferenceStoreProvider(final el.c_2<SharedPreferences> preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }
    
    @Override
    public SecureSharedPreferences get() {
        final SharedPreferences preferences = this.preferencesProvider.get();
        return StorageModule.INSTANCE.provideSecurePreferences(preferences);
    }
    
    public static PreferenceStoreProvider create(final el.c_2<SharedPreferences> instance) {
        return new PreferenceStoreProvider(instance);
    }
    
    /**
     * Same conversion as get(), for callers that already hold the SharedPreferences.
     */
    public static SecureSharedPreferences providePreferenceStore(final SharedPreferences sharedPreferences) {
        return StorageModule.INSTANCE.provideSecurePreferences(sharedPreferences);
    }
}
