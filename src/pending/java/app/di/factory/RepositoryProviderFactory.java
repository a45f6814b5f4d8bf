package app.di.factory;

import analytics.CoroutineRunner;

import codegen.DaggerGenerated;
import codegen.Factory;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import app.api2.PreQualificationRepository;
import app.vellelix.PreQualificationApi;

import coroutines.CoroutineDispatcher;

import inject.Provider2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class RepositoryProviderFactory implements Factory<PreQualificationRepository> {
  public final Provider2<PreQualificationApi> firstProvider;

  public final Provider2<CoroutineRunner> secondProvider;

  /**
   * Supplies the value passed on as ioDispatcher, the qualified dispatcher.
   */
  public final Provider2<CoroutineDispatcher> thirdProvider;

  public RepositoryProviderFactory(Provider2<PreQualificationApi> firstProvider,
      Provider2<CoroutineRunner> secondProvider, Provider2<CoroutineDispatcher> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public PreQualificationRepository get() {
    // Pulls a value from every provider on each call, in constructor order: API, runner,
    // dispatcher.
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static RepositoryProviderFactory create(Provider2<PreQualificationApi> firstProvider,
      Provider2<CoroutineRunner> secondProvider, Provider2<CoroutineDispatcher> thirdProvider) {
    return new RepositoryProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static form that the graph can call without a factory instance; construction is left entirely
   * to the data module singleton.
   */
  public static PreQualificationRepository provide(PreQualificationApi service,
      CoroutineRunner coroutineRunner, CoroutineDispatcher ioDispatcher) {
    return PreQualificationDataModule.INSTANCE.provideRepository(service, coroutineRunner, ioDispatcher);
  }
}
