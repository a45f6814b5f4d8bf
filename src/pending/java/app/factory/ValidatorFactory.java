/*
 * Supplies GatewayModule instances for dependency injection. create wraps a PreferencesStore
 * provider, and get draws a store from it and hands it to newInstance, which calls the
 * GatewayModule constructor.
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
public final class ValidatorFactory implements Factory<GatewayModule> {
  public final Provider<PreferencesStore> provider;

  public ValidatorFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ValidatorFactory create(Provider<PreferencesStore> provider) {
    return new ValidatorFactory(provider);
  }

  /**
   * Static, so a GatewayModule can be built directly from a store already in hand, bypassing the
   * provider.
   */
  public static GatewayModule newInstance(PreferencesStore prefs) {
    return new GatewayModule(prefs);
  }

  @Override
  public GatewayModule get() {
    // Builds a new GatewayModule from the provider's store on every call. Nothing is cached
    // between calls.
    return newInstance(provider.get());
  }
}
