/*
 * Injection factory producing ShowOneTermTextUseCase from a PreferencesStore: create() makes the
 * factory and newInstance() makes the use case.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ShowOneTermTextUseCaseFactory implements dagger.internal.Factory<ShowOneTermTextUseCase> {
  public final Provider<PreferencesStore> provider;

  public ShowOneTermTextUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ShowOneTermTextUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new ShowOneTermTextUseCaseFactory(provider);
  }

  public static ShowOneTermTextUseCase newInstance(PreferencesStore preferencesStore) {
    return new ShowOneTermTextUseCase(preferencesStore);
  }

  @Override
  public ShowOneTermTextUseCase get() {
    // Resolves the store and builds a separate use case for every call, keeping nothing between
    // calls.
    return newInstance(provider.get());
  }
}
