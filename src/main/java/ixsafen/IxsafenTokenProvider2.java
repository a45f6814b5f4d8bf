/*
 * Dagger factory for GetTokenDataSource: create() captures the IxsafenService provider, and each
 * get() resolves a service and delegates to newInstance, which builds the data source.
 */
package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetTokenDataSource objects from the IxsafenService supplied through serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenTokenProvider2 implements dagger.internal.Factory<GetTokenDataSource> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public IxsafenTokenProvider2(javax.inject.Provider<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTokenDataSource get() {
    // Nothing is memoized here, so repeated calls construct separate GetTokenDataSource objects.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenTokenProvider2 create(javax.inject.Provider<IxsafenService> serviceProvider) {
    return new IxsafenTokenProvider2(serviceProvider);
  }

  public static GetTokenDataSource newInstance(IxsafenService service) {
    return new GetTokenDataSource(service);
  }
}
