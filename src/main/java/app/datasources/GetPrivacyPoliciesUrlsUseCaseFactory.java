/*
 * Produces GetPrivacyPoliciesUrlsUseCase for injection and holds only a PreferencesStore provider.
 * newInstance() is the one place the use case is constructed, and both get() and direct callers go
 * through it.
 */
package app.datasources;

import app.api3.PreferencesStore;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class GetPrivacyPoliciesUrlsUseCaseFactory implements dagger.internal.Factory<GetPrivacyPoliciesUrlsUseCase> {
  public final Provider<PreferencesStore> provider;

  public GetPrivacyPoliciesUrlsUseCaseFactory(Provider<PreferencesStore> provider) {
    this.provider = provider;
  }

  public static GetPrivacyPoliciesUrlsUseCaseFactory create(Provider<PreferencesStore> provider) {
    return new GetPrivacyPoliciesUrlsUseCaseFactory(provider);
  }

  public static GetPrivacyPoliciesUrlsUseCase newInstance(PreferencesStore preferencesStore) {
    return new GetPrivacyPoliciesUrlsUseCase(preferencesStore);
  }

  @Override
  public GetPrivacyPoliciesUrlsUseCase get() {
    // Every call yields a distinct use case, built on whatever store the provider returns at that
    // moment.
    return newInstance(provider.get());
  }
}
