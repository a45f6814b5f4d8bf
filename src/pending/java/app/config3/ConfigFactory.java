package app.config3;

import com.google.gson.f_2;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierAnnotation;
import daggerinternal.ScopeAnnotation;

import inject.Provider2;

import storage.SecureSharedPreferences;

@ScopeAnnotation
@QualifierAnnotation
@DaggerGenerated
public final class ConfigFactory implements Factory<SessionPreferences> {
  public final Provider2<SecureSharedPreferences> configProvider;

  public final Provider2<f_2> gsonProvider;

  public ConfigFactory(Provider2<SecureSharedPreferences> configProvider,
      Provider2<f_2> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionPreferences get() {
    // Both providers are asked again on every call and newInstance always constructs, so each get
    // returns a new SessionPreferences; any sharing must come from scoping in the providers.
    return newInstance(configProvider.get(), gsonProvider.get());
  }

  public static ConfigFactory create(Provider2<SecureSharedPreferences> configProvider,
      Provider2<f_2> gsonProvider) {
    return new ConfigFactory(configProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static SessionPreferences newInstance(SecureSharedPreferences config, f_2 gson) {
    return new SessionPreferences(config, gson);
  }
}
