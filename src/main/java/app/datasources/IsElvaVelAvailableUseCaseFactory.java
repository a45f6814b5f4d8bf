/*
 * Creates IsElvaVelAvailableUseCase for the injector, pairing it with a PreferencesStore drawn
 * from the stored provider at request time.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IsElvaVelAvailableUseCaseFactory implements dagger.internal.Factory<IsElvaVelAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public IsElvaVelAvailableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsElvaVelAvailableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new IsElvaVelAvailableUseCaseFactory(provider);
  }

  public static IsElvaVelAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsElvaVelAvailableUseCase(preferencesStore);
  }

  @Override
  public IsElvaVelAvailableUseCase get() {
    // Store lookup and construction happen together on each call, so every request receives its
    // own use case object.
    return newInstance(provider.get());
  }
}
