/*
 * Turns a PreferencesStore provider into StaticTermUseCase instances for the injector,
 * constructing them through newInstance().
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class StaticTermUseCaseFactory implements dagger.internal.Factory<StaticTermUseCase> {
  public final Provider<PreferencesStore> provider;

  public StaticTermUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static StaticTermUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new StaticTermUseCaseFactory(provider);
  }

  public static StaticTermUseCase newInstance(PreferencesStore preferencesStore) {
    return new StaticTermUseCase(preferencesStore);
  }

  @Override
  public StaticTermUseCase get() {
    // Every call reads the provider anew and returns a use case shared with no other caller.
    return newInstance(provider.get());
  }
}
