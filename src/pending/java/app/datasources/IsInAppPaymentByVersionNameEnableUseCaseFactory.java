package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IsInAppPaymentByVersionNameEnableUseCaseFactory implements Ti.h_2<IsInAppPaymentByVersionNameEnableUseCase> {
  public final c_2<PreferencesStore> provider;

  public IsInAppPaymentByVersionNameEnableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsInAppPaymentByVersionNameEnableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new IsInAppPaymentByVersionNameEnableUseCaseFactory(provider);
  }

  /**
   * Static constructor path; get() resolves the store from the provider and then calls this, so
   * construction logic lives here only.
   */
  public static IsInAppPaymentByVersionNameEnableUseCase newInstance(
      PreferencesStore preferencesStore) {
    return new IsInAppPaymentByVersionNameEnableUseCase(preferencesStore);
  }

  @Override
  public IsInAppPaymentByVersionNameEnableUseCase get() {
    return newInstance(provider.get());
  }
}
