package app.datasources;

import app.api3.PreferencesStore;
import el.c_2;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class GetPrivacyPoliciesUrlsUseCaseFactory implements Ti.h_2<GetPrivacyPoliciesUrlsUseCase> {
  public final c_2<PreferencesStore> provider;

  public GetPrivacyPoliciesUrlsUseCaseFactory(c_2<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static GetPrivacyPoliciesUrlsUseCaseFactory create(c_2<PreferencesStore> provider) {
    return new GetPrivacyPoliciesUrlsUseCaseFactory(provider);
  }

  public static GetPrivacyPoliciesUrlsUseCase newInstance(PreferencesStore preferencesStore) {
    return new GetPrivacyPoliciesUrlsUseCase(preferencesStore);
  }

  @Override
  public GetPrivacyPoliciesUrlsUseCase get() {
    // Each get() yields a distinct use case instance built over the store the provider currently
    // supplies.
    return newInstance(provider.get());
  }
}
