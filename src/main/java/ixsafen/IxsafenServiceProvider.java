/*
 * Dagger factory that produces GetTokenByParamsDataSource: create() wraps the IxsafenService
 * provider, and get() resolves it and delegates the construction to newInstance.
 */
package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetTokenByParamsDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenServiceProvider implements dagger.internal.Factory<GetTokenByParamsDataSource> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public IxsafenServiceProvider(javax.inject.Provider<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetTokenByParamsDataSource get() {
    // Every call yields a new GetTokenByParamsDataSource, and the service is resolved each time
    // rather than held.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenServiceProvider create(javax.inject.Provider<IxsafenService> serviceProvider) {
    return new IxsafenServiceProvider(serviceProvider);
  }

  public static GetTokenByParamsDataSource newInstance(IxsafenService service) {
    return new GetTokenByParamsDataSource(service);
  }
}
