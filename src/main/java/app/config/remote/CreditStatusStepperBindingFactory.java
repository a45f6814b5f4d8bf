/*
 * Supplies a RemoteConfigRepository to Dagger, built from a SessionState and a Gson instance. Each
 * get() asks both providers for a value and passes them to the static provideBinding, which
 * constructs a new repository. The factory keeps only the two providers; create builds the
 * factory, and provideBinding can be called directly when the arguments are already at hand.
 */
package app.config.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.SessionState;

import com.google.gson.Gson;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditStatusStepperBindingFactory implements Factory<RemoteConfigRepository> {
  public final Provider<SessionState> configProvider;

  public final Provider<Gson> gsonProvider;

  public CreditStatusStepperBindingFactory(Provider<SessionState> configProvider,
      Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Providers are asked in argument order, session state first and Gson second; nothing is
    // cached, so repeated calls give separate repositories.
    return provideBinding(configProvider.get(), gsonProvider.get());
  }

  public static CreditStatusStepperBindingFactory create(Provider<SessionState> configProvider,
      Provider<Gson> gsonProvider) {
    return new CreditStatusStepperBindingFactory(configProvider, gsonProvider);
  }

  public static RemoteConfigRepository provideBinding(SessionState config, Gson gson) {
    return new RemoteConfigRepository(config, gson);
  }
}
