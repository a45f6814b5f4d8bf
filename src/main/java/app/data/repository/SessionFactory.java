/*
 * Builds StrapiRepositoryImpl objects from a ReferenceDataApi supplied by the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.ReferenceDataApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionFactory implements Factory<StrapiRepositoryImpl> {
  public final Provider<ReferenceDataApi> referenceDataApiProvider;

  public SessionFactory(Provider<ReferenceDataApi> referenceDataApiProvider) {
    this.referenceDataApiProvider = referenceDataApiProvider;
  }

  /**
   * Each call obtains a ReferenceDataApi from the provider and returns a newly made
   * StrapiRepositoryImpl; this factory caches nothing.
   */
  @Override
  public StrapiRepositoryImpl get() {
    return newInstance(referenceDataApiProvider.get());
  }

  public static SessionFactory create(Provider<ReferenceDataApi> referenceDataApiProvider) {
    return new SessionFactory(referenceDataApiProvider);
  }

  /**
   * Constructs the repository straight from a ReferenceDataApi the caller already has, skipping
   * the provider.
   */
  public static StrapiRepositoryImpl newInstance(ReferenceDataApi referenceDataApi) {
    return new StrapiRepositoryImpl(referenceDataApi);
  }
}
