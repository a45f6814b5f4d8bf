/*
 * A Dagger factory that wraps a SharedPreferences in a SecureSharedPreferencesImpl. get pulls the
 * preferences from the stored provider and wraps them. provideStore does the same wrap for
 * preferences the caller already holds, and create builds the factory the same way the constructor
 * does.
 */
package storage.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.SharedPreferences;

import javax.inject.Provider;
import factory.SecureSharedPreferencesImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPreferencesFactory implements Factory<SecureSharedPreferencesImpl> {

    /**
     * Only get reads this; the constructor and create just store it.
     */
    public final Provider<SharedPreferences> preferencesProvider;

    public SharedPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static SharedPreferencesFactory create(
            Provider<SharedPreferences> preferencesProvider) {
        return new SharedPreferencesFactory(preferencesProvider);
    }

    /**
     * This bypasses the provider, so a caller that uses it and also uses get may end up with
     * wrappers around different SharedPreferences instances.
     */
    public static SecureSharedPreferencesImpl provideStore(SharedPreferences preferences) {
        return new SecureSharedPreferencesImpl(preferences);
    }

    /**
     * Each call resolves the provider and returns a new SecureSharedPreferencesImpl. Nothing is cached here.
     */
    @Override
    public SecureSharedPreferencesImpl get() {
        return new SecureSharedPreferencesImpl(preferencesProvider.get());
    }
}
