/*
 * Dagger factory that builds a new Handler on each get call, taking a PreferencesStore from the
 * held provider every time. The static create wraps a provider. newInstance constructs a Handler
 * directly from a store, so callers can skip the provider. No scoping or caching happens here.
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
public final class HandlerFactory implements Factory<Handler> {
  /**
   * Consulted on every get and never cached here, so whether the same store is reused depends on
   * the provider.
   */
  public final Provider<PreferencesStore> provider;

  public HandlerFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static HandlerFactory create(Provider<PreferencesStore> provider) {
    return new HandlerFactory(provider);
  }

  public static Handler newInstance(PreferencesStore prefs) {
    return new Handler(prefs);
  }

  @Override
  public Handler get() {
    return newInstance(provider.get());
  }
}
