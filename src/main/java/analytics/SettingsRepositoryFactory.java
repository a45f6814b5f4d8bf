/*
 * Dagger factory that builds a SecurityInterceptor from the session state held behind the field
 * named provider; get() and newInstance each call the constructor directly.
 */
package analytics;

import app.api3.SessionState;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SettingsRepositoryFactory implements dagger.internal.Factory<SecurityInterceptor> {

    public final javax.inject.Provider<SessionState> provider;

    public SettingsRepositoryFactory(javax.inject.Provider<SessionState> provider) {
        this.provider = provider;
    }

    @Override()
    public SecurityInterceptor get() {
        // Reads the provider afresh on each call, so no interceptor is shared between calls.
        return new SecurityInterceptor(provider.get());
    }

    public static SettingsRepositoryFactory create(javax.inject.Provider<SessionState> provider) {
        return new SettingsRepositoryFactory(provider);
    }

    public static SecurityInterceptor newInstance(SessionState sessionRepository) {
        return new SecurityInterceptor(sessionRepository);
    }
}
