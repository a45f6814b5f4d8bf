package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class PreferencesUseCaseFactory implements Ti.h_2<PreferencesUseCase> {
  public final c_2<PreferencesStore> provider;

  public PreferencesUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static PreferencesUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new PreferencesUseCaseFactory(provider);
  }

  public static PreferencesUseCase newInstance(PreferencesStore preferencesStore) {
    // get() funnels through here, so a change to the use case constructor needs updating only in
    // this one place.
    return new PreferencesUseCase(preferencesStore);
  }

  @Override
  public PreferencesUseCase get() {
    return newInstance(provider.get());
  }
}
