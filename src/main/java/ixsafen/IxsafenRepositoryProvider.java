/*
 * Dagger factory for the document-list data source: get() resolves an IxsafenService from the
 * stored provider and forwards it to newInstance, which performs the construction. create() only
 * captures the provider.
 */
package ixsafen;

import app.api3.IxsafenService;

/**
 * Builds GetIxsafenDocumentListDataSource objects from the IxsafenService supplied through
 * serviceProvider.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class IxsafenRepositoryProvider implements dagger.internal.Factory<GetIxsafenDocumentListDataSource> {
  public final javax.inject.Provider<IxsafenService> serviceProvider;

  public IxsafenRepositoryProvider(javax.inject.Provider<IxsafenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetIxsafenDocumentListDataSource get() {
    // Nothing is cached: every call resolves the service anew and returns a fresh
    // GetIxsafenDocumentListDataSource.
    return newInstance(serviceProvider.get());
  }

  public static IxsafenRepositoryProvider create(javax.inject.Provider<IxsafenService> serviceProvider) {
    return new IxsafenRepositoryProvider(serviceProvider);
  }

  public static GetIxsafenDocumentListDataSource newInstance(IxsafenService service) {
    return new GetIxsafenDocumentListDataSource(service);
  }
}
