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
public final class ProcessorFactory implements h_2<Processor> {
  public final c_2<PreferencesStore> provider;

  public ProcessorFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ProcessorFactory create(c_2<PreferencesStore> provider) {
    return new ProcessorFactory(provider);
  }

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
