package storage.factory;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import android.content.SharedPreferences;

import el.c_2;

@e_2
@r_2
@s_2
public final class SharedPreferencesFactory implements h_2<PreferencesStore> {

    public final c_2<SharedPreferences> preferencesProvider;

    public SharedPreferencesFactory(c_2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SharedPreferencesFactory create(
            c_2<SharedPreferences> preferencesProvider) {
        return new SharedPreferencesFactory(preferencesProvider);
    }

    /**
     * Builds a store from a preference instance that is already resolved, without going through
     * the provider.
     */
    public static PreferencesStore provideStore(SharedPreferences preferences) {
        return new PreferencesStore(preferences);
    }

    /**
     * Each call resolves the provider and returns a new PreferencesStore. Nothing is cached here.
     */
    @Override
    public PreferencesStore get() {
        return new PreferencesStore(preferencesProvider.get());
    }
}
