package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class InAppPaymentAvailableUseCaseFactory implements Ti.h_2<InAppPaymentAvailableUseCase> {
  public final c_2<PreferencesStore> provider;

  public InAppPaymentAvailableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static InAppPaymentAvailableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new InAppPaymentAvailableUseCaseFactory(provider);
  }

  public static InAppPaymentAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new InAppPaymentAvailableUseCase(preferencesStore);
  }

  @Override
  public InAppPaymentAvailableUseCase get() {
    // One provider lookup and one new use case per call; callers wanting a single instance must
    // keep it themselves.
    return newInstance(provider.get());
  }
}
