package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.api2.VelleLixApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseFactory implements Factory<RepositoryConfig> {
  public final Provider<VelleLixApi> velleLixApiProvider;

  public DatabaseFactory(Provider<VelleLixApi> velleLixApiProvider) {
    this.velleLixApiProvider = velleLixApiProvider;
  }

  @Override
  public RepositoryConfig get() {
    // No caching here: each get() takes a new VelleLixApi from the provider and builds a separate
    // RepositoryConfig from it.
    return newInstance(velleLixApiProvider.get());
  }

  public static DatabaseFactory create(Provider<VelleLixApi> velleLixApiProvider) {
    return new DatabaseFactory(velleLixApiProvider);
  }

  public static RepositoryConfig newInstance(VelleLixApi velleLixApi) {
    return new RepositoryConfig(velleLixApi);
  }
}
