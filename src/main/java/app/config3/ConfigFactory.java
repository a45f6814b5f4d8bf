/*
 * Builds SessionPreferences objects from a SecureSharedPreferences and a Gson, each pulled from
 * its own Provider. create wraps the two providers in a factory, and newInstance does the
 * construction directly, for callers that already hold both objects.
 */
package app.config3;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.SecureSharedPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigFactory implements Factory<SessionPreferences> {
  public final Provider<SecureSharedPreferences> configProvider;

  public final Provider<Gson> gsonProvider;

  public ConfigFactory(Provider<SecureSharedPreferences> configProvider,
      Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionPreferences get() {
    // Both providers are asked again on every call, config before gson, so each result gets fresh
    // dependencies unless the providers are scoped.
    return newInstance(configProvider.get(), gsonProvider.get());
  }

  public static ConfigFactory create(Provider<SecureSharedPreferences> configProvider,
      Provider<Gson> gsonProvider) {
    return new ConfigFactory(configProvider, gsonProvider);
  }

  public static SessionPreferences newInstance(SecureSharedPreferences config, Gson gson) {
    return new SessionPreferences(config, gson);
  }
}
