/*
 * Dagger factory that builds a new Source on each get call, taking a PreferencesStore from the
 * held provider every time. The static create wraps a provider, and newInstance builds a Source
 * directly from a store. No scoping or caching happens here.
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
public final class SourceFactory implements Factory<Source> {
  /**
   * Queried on every get and never cached here, so store reuse depends on the provider's own
   * scope.
   */
  public final Provider<PreferencesStore> provider;

  public SourceFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static SourceFactory create(Provider<PreferencesStore> provider) {
    return new SourceFactory(provider);
  }

  public static Source newInstance(PreferencesStore prefs) {
    return new Source(prefs);
  }

  @Override
  public Source get() {
    return newInstance(provider.get());
  }
}
