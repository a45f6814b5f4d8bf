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
public final class DataSourceFactory implements Factory<StrapiRepositoryImpl> {
  public final Provider<ReferenceDataApi> referenceDataApiProvider;

  public DataSourceFactory(Provider<ReferenceDataApi> referenceDataApiProvider) {
    this.referenceDataApiProvider = referenceDataApiProvider;
  }

  @Override
  public StrapiRepositoryImpl get() {
    // Each get() asks the provider again and wraps the result in a new StrapiRepositoryImpl;
    // this factory never keeps or reuses an instance.
    return newInstance(referenceDataApiProvider.get());
  }

  public static DataSourceFactory create(Provider<ReferenceDataApi> referenceDataApiProvider) {
    return new DataSourceFactory(referenceDataApiProvider);
  }

  public static StrapiRepositoryImpl newInstance(ReferenceDataApi referenceDataApi) {
    return new StrapiRepositoryImpl(referenceDataApi);
  }
}
