package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class IsCashAdvanceAvailableUseCaseFactory implements Ti.h_2<IsCashAdvanceAvailableUseCase> {
  public final c_2<PreferencesStore> provider;

  public IsCashAdvanceAvailableUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static IsCashAdvanceAvailableUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new IsCashAdvanceAvailableUseCaseFactory(provider);
  }

  public static IsCashAdvanceAvailableUseCase newInstance(PreferencesStore preferencesStore) {
    return new IsCashAdvanceAvailableUseCase(preferencesStore);
  }

  @Override
  public IsCashAdvanceAvailableUseCase get() {
    // Resolves the store on each call and passes it on, so no use case instance outlives the
    // caller holding it.
    return newInstance(provider.get());
  }
}
