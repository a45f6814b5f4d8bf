/*
 * Dagger factory for the by-id status data source: get() resolves the IxsafenService from
 * serviceProvider and passes it to newInstance, which constructs GetIxsafenStatusByIdDataSource.
 * create() only stores the provider.
 */
package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetIxsafenStatusByIdDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenStatusProvider implements dagger.internal.Factory<GetIxsafenStatusByIdDataSource> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public IxsafenStatusProvider(javax.inject.Provider<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenStatusByIdDataSource get() {
    // The service is resolved on each call, so each invocation yields a distinct data source
    // instance.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenStatusProvider create(javax.inject.Provider<IxsafenService> serviceProvider) {
    return new IxsafenStatusProvider(serviceProvider);
  }

  public static GetIxsafenStatusByIdDataSource newInstance(IxsafenService service) {
    return new GetIxsafenStatusByIdDataSource(service);
  }
}
