/*
 * Dagger factory that builds an app.api2 PreQualificationApi. It pulls a service, a coroutine
 * runner and an I/O dispatcher from its three providers and passes them to
 * PreQualificationDataModule.provideRepository. Two different PreQualificationApi types meet here:
 * the input service comes from app.vellelix and the output comes from app.api2, which is why the
 * output is written with its fully qualified name. Nothing is cached in this class, so each get
 * call fetches from the providers and calls the module again.
 */
package app.di.factory;

import analytics.CoroutineRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import app.vellelix.PreQualificationApi;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.IoDispatcher")
@DaggerGenerated
public final class RepositoryProviderFactory implements Factory<app.api2.PreQualificationApi> {
  public final Provider<PreQualificationApi> firstProvider;

  public final Provider<CoroutineRunner> secondProvider;

  /**
   * The qualifier metadata names the IoDispatcher qualifier, so this provider supplies the
   * dispatcher bound under that qualifier.
   */
  public final Provider<CoroutineDispatcher> thirdProvider;

  public RepositoryProviderFactory(Provider<PreQualificationApi> firstProvider,
      Provider<CoroutineRunner> secondProvider, Provider<CoroutineDispatcher> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public app.api2.PreQualificationApi get() {
    // The providers are resolved in the order first, second, third, which matches the parameter
    // order of provide.
    return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static RepositoryProviderFactory create(Provider<PreQualificationApi> firstProvider,
      Provider<CoroutineRunner> secondProvider, Provider<CoroutineDispatcher> thirdProvider) {
    return new RepositoryProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static app.api2.PreQualificationApi provide(PreQualificationApi service,
      CoroutineRunner coroutineRunner, CoroutineDispatcher ioDispatcher) {
    return PreQualificationDataModule.INSTANCE.provideRepository(service, coroutineRunner, ioDispatcher);
  }
}
