/*
 * Supplies IsReapplyAvailableUseCase instances, each wired to a PreferencesStore fetched through
 * the held provider. create() and the constructor are interchangeable ways to make the factory.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IsReapplyAvailableUseCaseFactory implements dagger.internal.Factory<IsReapplyAvailableUseCase> {
  public final Provider<PreferencesStore> provider;

  public IsReapplyAvailableUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsReapplyAvailableUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new IsReapplyAvailableUseCaseFactory(provider);
  }

  public static IsReapplyAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsReapplyAvailableUseCase(preferencesStore);
  }

  @Override
  public IsReapplyAvailableUseCase get() {
    // Returns a fresh use case on every call, built by newInstance() from the current provider
    // result.
    return newInstance(provider.get());
  }
}
