/*
 * Holds a PreferencesStore provider and turns it into IsCashAdvanceAvailableUseCase instances.
 * newInstance() also accepts a store directly, so a store already in hand needs no provider.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IsCashAdvanceAvailableUseCaseFactory implements dagger.internal.Factory<IsCashAdvanceAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public IsCashAdvanceAvailableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsCashAdvanceAvailableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new IsCashAdvanceAvailableUseCaseFactory(provider);
  }

  public static IsCashAdvanceAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsCashAdvanceAvailableUseCase(preferencesStore);
  }

  @Override
  public IsCashAdvanceAvailableUseCase get() {
    // Builds a new use case per call; the factory keeps no state besides the provider.
    return newInstance(provider.get());
  }
}
