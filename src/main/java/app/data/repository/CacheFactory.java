/*
 * Produces SessionStore objects, each built from a PreQualificationApi taken from the stored
 * provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.PreQualificationApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheFactory implements Factory<SessionStore> {
  public final Provider<PreQualificationApi> preQualificationApiProvider;

  public CacheFactory(Provider<PreQualificationApi> preQualificationApiProvider) {
    this.preQualificationApiProvider = preQualificationApiProvider;
  }

  /**
   * Every get() calls the provider once and constructs a fresh SessionStore around the result;
   * nothing is remembered between calls.
   */
  @Override
  public SessionStore get() {
    return newInstance(preQualificationApiProvider.get());
  }

  public static CacheFactory create(Provider<PreQualificationApi> preQualificationApiProvider) {
    return new CacheFactory(preQualificationApiProvider);
  }

  /**
   * Lets a caller that already has a PreQualificationApi build the store without going through a
   * provider.
   */
  public static SessionStore newInstance(PreQualificationApi preQualificationApi) {
    return new SessionStore(preQualificationApi);
  }
}
