/*
 * Builds the SessionState that DeleteAccountViewModelFactory needs from a SecureSharedPreferences
 * store and a Gson instance, delegating to StorageModule.INSTANCE.provideRepository. get resolves
 * both providers on each call; provideRepository is the static path for callers that already hold
 * both values.
 */
package security;

import app.api3.SessionState;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import storage.SecureSharedPreferences;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryProvider implements Factory<SessionState> {
    public final javax.inject.Provider<SecureSharedPreferences> storeProvider;
    public final javax.inject.Provider<Gson> gsonProvider;
    
    public RepositoryProvider(final javax.inject.Provider<SecureSharedPreferences> storeProvider, final javax.inject.Provider<Gson> gsonProvider) {
        super();
        this.storeProvider = storeProvider;
        this.gsonProvider = gsonProvider;
    }
    
    public static RepositoryProvider create(final javax.inject.Provider<SecureSharedPreferences> storeProvider, final javax.inject.Provider<Gson> gsonProvider) {
        return new RepositoryProvider(storeProvider, gsonProvider);
    }
    
    public static SessionState provideRepository(final SecureSharedPreferences store, final Gson gson) {
        return StorageModule.INSTANCE.provideRepository(store, gson);
    }
    
    @Override
    public SessionState get() {
        // The store is resolved before Gson, and both are fetched afresh on every call, so this
        // class holds no SessionState itself.
        final SecureSharedPreferences store = this.storeProvider.get();
        final Gson gson = this.gsonProvider.get();
        return StorageModule.INSTANCE.provideRepository(store, gson);
    }
}
