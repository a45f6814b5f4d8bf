package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.VelleLixApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class DatabaseFactory implements h_2<RepositoryConfig> {
  public final c_2<VelleLixApi> velleLixApiProvider;

  public DatabaseFactory(c_2<VelleLixApi> velleLixApiProvider) {
    this.velleLixApiProvider = velleLixApiProvider;
  }

  @Override
  public RepositoryConfig get() {
    // No caching here: each get() takes a new VelleLixApi from the provider and builds a separate
    // RepositoryConfig from it.
    return newInstance(velleLixApiProvider.get());
  }

  public static DatabaseFactory create(c_2<VelleLixApi> velleLixApiProvider) {
    return new DatabaseFactory(velleLixApiProvider);
  }

  public static RepositoryConfig newInstance(VelleLixApi velleLixApi) {
    return new RepositoryConfig(velleLixApi);
  }
}
