package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.vellelix.OtpCodeApiDataSource;
import el.c_2;

@e_2
@r_2
@s_2
public final class SchedulerFactory implements h_2<OnboardingRepositoryImpl> {
  public final c_2<OtpCodeApiDataSource> dataSourceProvider;

  public SchedulerFactory(c_2<OtpCodeApiDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OnboardingRepositoryImpl get() {
    // The provider is called anew for every get(), so each OnboardingRepositoryImpl gets whatever
    // OtpCodeApiDataSource the provider returns then.
    return newInstance(dataSourceProvider.get());
  }

  public static SchedulerFactory create(c_2<OtpCodeApiDataSource> dataSourceProvider) {
    return new SchedulerFactory(dataSourceProvider);
  }

  public static OnboardingRepositoryImpl newInstance(OtpCodeApiDataSource dataSource) {
    return new OnboardingRepositoryImpl(dataSource);
  }
}
