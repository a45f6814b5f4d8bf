package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ShowInAppPaymentButtonUseCaseFactory implements Ti.h_2<ShowInAppPaymentButtonUseCase> {
  public final c_2<PreferencesStore> provider;

  public ShowInAppPaymentButtonUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static ShowInAppPaymentButtonUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new ShowInAppPaymentButtonUseCaseFactory(provider);
  }

  public static ShowInAppPaymentButtonUseCase newInstance(PreferencesStore preferencesStore) {
    // Static path that skips the provider; get() goes through this same constructor, so both paths
    // build identical objects.
    return new ShowInAppPaymentButtonUseCase(preferencesStore);
  }

  @Override
  public ShowInAppPaymentButtonUseCase get() {
    return newInstance(provider.get());
  }
}
