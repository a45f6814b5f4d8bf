/*
 * Supplies SharedPreferences to Dagger by handing the Application to
 * SecurityModule.INSTANCE.provideEncryptedPreferences, producing the type that
 * PreferenceStoreProvider and, through it, RepositoryProvider build on. get resolves the
 * Application on each call, and providePreferences does the same work for a caller that already
 * has it.
 */
package security;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
    public final javax.inject.Provider<Application> applicationProvider;
    
    public SharedPreferencesProvider(final javax.inject.Provider<Application> applicationProvider) {
        super();
        this.applicationProvider = applicationProvider;
    }
    
    @Override
    public SharedPreferences get() {
        // No instance is kept here; the Application is fetched and the preferences built anew each
        // call.
        final Application application = this.applicationProvider.get();
        return SecurityModule.INSTANCE.provideEncryptedPreferences(application);
    }
    
    public static SharedPreferencesProvider create(final javax.inject.Provider<Application> instance) {
        return new SharedPreferencesProvider(instance);
    }
    
    public static SharedPreferences providePreferences(final Application application) {
        return SecurityModule.INSTANCE.provideEncryptedPreferences(application);
    }
}
