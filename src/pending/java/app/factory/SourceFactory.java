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
public final class SourceFactory implements h_2<Source> {
  public final c_2<PreferencesStore> provider;

  public SourceFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static SourceFactory create(c_2<PreferencesStore> provider) {
    return new SourceFactory(provider);
  }

  public static Source newInstance(PreferencesStore prefs) {
    return new Source(prefs);
  }

  @Override
  public Source get() {
    // Looks up the preferences store on every call and builds a new Source, so nothing is cached
    // here.
    return newInstance(provider.get());
  }
}
