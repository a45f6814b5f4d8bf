/*
 * Dagger factory that yields a NetworkStateLiveData built from the Application; get() resolves the
 * provider, while newInstance takes the Application directly.
 */
package analytics;

import android.app.Application;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ApplicationFactory implements dagger.internal.Factory<NetworkStateLiveData> {

    public final javax.inject.Provider<Application> application;

    public ApplicationFactory(javax.inject.Provider<Application> application) {
        this.application = application;
    }

    @Override()
    public NetworkStateLiveData get() {
        // The provider is queried on every call, so each get() returns a new NetworkStateLiveData
        // rather than a cached one.
        return new NetworkStateLiveData(application.get());
    }

    public static ApplicationFactory create(javax.inject.Provider<Application> application) {
        return new ApplicationFactory(application);
    }

    public static NetworkStateLiveData newInstance(Application application) {
        return new NetworkStateLiveData(application);
    }
}
