package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IsBarcodePayAvailableUseCaseFactory implements Ti.h_2<IsBarcodePayAvailableUseCase> {
  public final c_2<PreferencesStore> provider;

  public IsBarcodePayAvailableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsBarcodePayAvailableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new IsBarcodePayAvailableUseCaseFactory(provider);
  }

  public static IsBarcodePayAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsBarcodePayAvailableUseCase(preferencesStore);
  }

  @Override
  public IsBarcodePayAvailableUseCase get() {
    // Every get() builds a new instance; the store itself comes from the provider, which decides
    // whether it is shared.
    return newInstance(provider.get());
  }
}
