/*
 * Dagger factory wiring: get() resolves an IxsafenService from serviceProvider and hands it to
 * newInstance, which constructs the data source. create() only wraps a provider and resolves
 * nothing.
 */
package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds CreateApplicantDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenClientProvider implements dagger.internal.Factory<CreateApplicantDataSource> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public IxsafenClientProvider(javax.inject.Provider<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CreateApplicantDataSource get() {
    // Each call resolves the service again and constructs a new CreateApplicantDataSource, so no
    // instance is cached here.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenClientProvider create(javax.inject.Provider<IxsafenService> serviceProvider) {
    return new IxsafenClientProvider(serviceProvider);
  }

  public static CreateApplicantDataSource newInstance(IxsafenService service) {
    return new CreateApplicantDataSource(service);
  }
}
