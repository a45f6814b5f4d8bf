/*
 * Supplies OnboardingRepositoryImpl objects, each built from an OtpCodeApiDataSource taken from
 * the stored provider.
 */
package app.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.vellelix.OtpCodeApiDataSource;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SchedulerFactory implements Factory<OnboardingRepositoryImpl> {
  public final Provider<OtpCodeApiDataSource> dataSourceProvider;

  public SchedulerFactory(Provider<OtpCodeApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Every get() asks the provider for a data source and wraps it in a fresh
   * OnboardingRepositoryImpl; no instance survives between calls.
   */
  @Override
  public OnboardingRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static SchedulerFactory create(Provider<OtpCodeApiDataSource> dataSourceProvider) {
    return new SchedulerFactory(dataSourceProvider);
  }

  /**
   * Lets a caller holding an OtpCodeApiDataSource build the repository without a provider.
   */
  public static OnboardingRepositoryImpl newInstance(OtpCodeApiDataSource dataSource) {
    return new OnboardingRepositoryImpl(dataSource);
  }
}
