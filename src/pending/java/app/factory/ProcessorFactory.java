/*
 * Supplies Processor instances for dependency injection. The provider field holds a source of
 * PreferencesStore, and get takes a store from it and passes it to newInstance, which calls the
 * Processor constructor.
 */
package app.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api3.PreferencesStore;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProcessorFactory implements Factory<Processor> {
  public final Provider<PreferencesStore> provider;

  public ProcessorFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ProcessorFactory create(Provider<PreferencesStore> provider) {
    return new ProcessorFactory(provider);
  }

  /**
   * Static, so a caller that already holds a store can build a Processor without a factory or
   * provider.
   */
  public static Processor newInstance(PreferencesStore prefs) {
    return new Processor(prefs);
  }

  @Override
  public Processor get() {
    // Every get call asks the provider again and builds a separate Processor. Nothing is cached
    // here.
    return newInstance(provider.get());
  }
}
