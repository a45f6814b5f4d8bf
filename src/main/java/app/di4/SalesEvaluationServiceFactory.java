/*
 * Supplies SalesEvaluationService by passing the injected RepositoryConfig to
 * RepositoryModule.provideQuoteUseCase. The static provideSalesEvaluationService makes that call,
 * and get() resolves the provider before delegating to it.
 */
package app.di4;

import app.vellelix.api.SalesEvaluationService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SalesEvaluationServiceFactory implements Factory<SalesEvaluationService> {
    public final Provider<RepositoryConfig> configProvider;

    public SalesEvaluationServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static SalesEvaluationServiceFactory create(Provider<RepositoryConfig> provider) {
        return new SalesEvaluationServiceFactory(provider);
    }

    public static SalesEvaluationService provideSalesEvaluationService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideQuoteUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public SalesEvaluationService get() {
        // Resolving configProvider here, not in the constructor, defers building the
        // RepositoryConfig until a SalesEvaluationService is asked for. It also repeats that on
        // every call.
        return provideSalesEvaluationService(this.configProvider.get());
    }
}
