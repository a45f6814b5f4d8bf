package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.PreQualificationApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class CacheFactory implements h_2<SessionStore> {
  public final c_2<PreQualificationApi> preQualificationApiProvider;

  public CacheFactory(c_2<PreQualificationApi> preQualificationApiProvider) {
    this.preQualificationApiProvider = preQualificationApiProvider;
  }

  @Override
  public SessionStore get() {
    // Every get() builds a new SessionStore from the provider's current PreQualificationApi;
    // callers that need one shared store must scope it elsewhere.
    return newInstance(preQualificationApiProvider.get());
  }

  public static CacheFactory create(c_2<PreQualificationApi> preQualificationApiProvider) {
    return new CacheFactory(preQualificationApiProvider);
  }

  public static SessionStore newInstance(PreQualificationApi preQualificationApi) {
    return new SessionStore(preQualificationApi);
  }
}
