/*
 * Dagger factory for GetIxsafenStatusDataSource that depends on IxsafenApplicantService rather
 * than the IxsafenService used by the other factories here. get() resolves that service from
 * serviceProvider on each call and passes it to newInstance, which constructs a new data source.
 */
package ixsafen;

import app.api3.IxsafenApplicantService;

/**
 * Builds GetIxsafenStatusDataSource objects from the IxsafenApplicantService supplied through
 * serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenSdkProvider implements dagger.internal.Factory<GetIxsafenStatusDataSource> {
  public final javax.inject.Provider<IxsafenApplicantService> serviceProvider;

  public IxsafenSdkProvider(javax.inject.Provider<IxsafenApplicantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenStatusDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static IxsafenSdkProvider create(javax.inject.Provider<IxsafenApplicantService> serviceProvider) {
    return new IxsafenSdkProvider(serviceProvider);
  }

  /**
   * Takes the applicant service directly, so no Provider is involved.
   */
  public static GetIxsafenStatusDataSource newInstance(IxsafenApplicantService service) {
    return new GetIxsafenStatusDataSource(service);
  }
}
