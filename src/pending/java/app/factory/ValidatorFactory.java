package app.factory;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

import app.api3.PreferencesStore;

import el.c_2;

@e_2
@r_2
@s_2
public final class ValidatorFactory implements h_2<GatewayModule> {
  public final c_2<PreferencesStore> provider;

  public ValidatorFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ValidatorFactory create(c_2<PreferencesStore> provider) {
    return new ValidatorFactory(provider);
  }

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
