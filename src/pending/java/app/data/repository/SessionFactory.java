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
public final class SessionFactory implements h_2<StrapiRepositoryImpl> {
  public final c_2<ReferenceDataApi> referenceDataApiProvider;

  public SessionFactory(c_2<ReferenceDataApi> referenceDataApiProvider) {
    this.referenceDataApiProvider = referenceDataApiProvider;
  }

  @Override
  public StrapiRepositoryImpl get() {
    // Same ReferenceDataApi provider type as DataSourceFactory, but this builds a
    // StrapiRepositoryImpl; each get() returns a new instance.
    return newInstance(referenceDataApiProvider.get());
  }

  public static SessionFactory create(c_2<ReferenceDataApi> referenceDataApiProvider) {
    return new SessionFactory(referenceDataApiProvider);
  }

  public static StrapiRepositoryImpl newInstance(ReferenceDataApi referenceDataApi) {
    return new StrapiRepositoryImpl(referenceDataApi);
  }
}
