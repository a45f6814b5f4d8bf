/*
 * Supplies VoucherService by passing the injected RepositoryConfig to
 * RepositoryModule.provideVoucherUseCase. get() resolves the provider and delegates to the static
 * provideVoucherService.
 */
package app.di4;

import app.vellelix.api.VoucherService;
import app.data.repository.RepositoryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VoucherServiceFactory implements Factory<VoucherService> {
    public final Provider<RepositoryConfig> configProvider;

    public VoucherServiceFactory(Provider<RepositoryConfig> provider) {
        this.configProvider = provider;
    }

    public static VoucherServiceFactory create(Provider<RepositoryConfig> provider) {
        return new VoucherServiceFactory(provider);
    }

    /**
     * Callers that already hold a RepositoryConfig can use this directly. It adds no checks, so a
     * null or unusable config reaches the module as given.
     */
    public static VoucherService provideVoucherService(RepositoryConfig repositoryConfig) {
        return RepositoryModule.INSTANCE.provideVoucherUseCase(repositoryConfig);
    }

    @Override // javax.inject.Provider
    public VoucherService get() {
        return provideVoucherService(this.configProvider.get());
    }
}
