package app.config.remote;

import inject.DaggerGenerated;
import inject.Factory;
import inject.QualifierMetadata;
import inject.ScopeMetadata;

import app.api3.SessionState;

import com.google.gson.Gson;

import provider.Provider2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditStatusStepperBindingFactory implements Factory<RemoteConfigRepository> {
  public final Provider2<SessionState> configProvider;

  public final Provider2<Gson> gsonProvider;

  public CreditStatusStepperBindingFactory(Provider2<SessionState> configProvider,
      Provider2<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    return provideBinding(configProvider.get(), gsonProvider.get());
  }

  public static CreditStatusStepperBindingFactory create(Provider2<SessionState> configProvider,
      Provider2<Gson> gsonProvider) {
    return new CreditStatusStepperBindingFactory(configProvider, gsonProvider);
  }

  /**
   * Static so the binding can be built from already resolved dependencies without a factory
   * instance.
   */
  public static RemoteConfigRepository provideBinding(SessionState config, Gson gson) {
    return new RemoteConfigRepository(config, gson);
  }
}
