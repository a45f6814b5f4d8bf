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
public final class HandlerFactory implements h_2<Handler> {
  public final c_2<PreferencesStore> provider;

  public HandlerFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static HandlerFactory create(c_2<PreferencesStore> provider) {
    return new HandlerFactory(provider);
  }

  public static Handler newInstance(PreferencesStore prefs) {
    return new Handler(prefs);
  }

  @Override
  public Handler get() {
    // Each call resolves the store from the provider and wraps it in a new Handler. No instance is
    // kept.
    return newInstance(provider.get());
  }
}
