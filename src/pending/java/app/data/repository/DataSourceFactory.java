package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.ReferenceDataApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class DataSourceFactory implements h_2<ReferenceDataRepository> {
  public final c_2<ReferenceDataApi> referenceDataApiProvider;

  public DataSourceFactory(c_2<ReferenceDataApi> referenceDataApiProvider) {
    this.referenceDataApiProvider = referenceDataApiProvider;
  }

  @Override
  public ReferenceDataRepository get() {
    // Each get() asks the provider again and wraps the result in a new ReferenceDataRepository;
    // this factory never keeps or reuses an instance.
    return newInstance(referenceDataApiProvider.get());
  }

  public static DataSourceFactory create(c_2<ReferenceDataApi> referenceDataApiProvider) {
    return new DataSourceFactory(referenceDataApiProvider);
  }

  public static ReferenceDataRepository newInstance(ReferenceDataApi referenceDataApi) {
    return new ReferenceDataRepository(referenceDataApi);
  }
}
