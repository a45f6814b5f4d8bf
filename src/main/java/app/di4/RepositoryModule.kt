package app.di4

import app.api2.VelleLixApi
import app.api3.VelleLixService
import app.vellelix.api.CreditApi
import app.vellelix.api.CreditQuotaService
import app.vellelix.api.CreditRequestService
import app.vellelix.api.FeesApi
import app.vellelix.api.FeesService
import app.vellelix.api.QuotaApi
import app.vellelix.api.RequestApi
import app.vellelix.api.SaleApi
import app.vellelix.api.SaleService
import app.vellelix.api.SalesApi
import app.vellelix.api.SalesEvaluationService
import app.vellelix.api.SalesTypesService
import app.vellelix.api.VoucherApi
import app.vellelix.api.VoucherService
import app.data.repository.RepositoryConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dagger module for repository-related bindings in the cash loan feature.
 * Wires together the data layer implementations with the use-case interfaces,
 * providing factory methods for each use-case instance. Installed in
 * [SingletonComponent].
 *
 * @see RepositoryConfig
 * @see VelleLixService
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Provides the primary [VelleLixService] implementation backed by
     * [RepositoryConfig].
     *
     * @param remoteDataSource The low-level API client.
     * @return VelleLixService A ready-to-use repository instance */
    @Singleton
    @Provides
    fun provideLoanRepository(remoteDataSource: VelleLixApi): VelleLixService {
        // RepositoryConfig is bound here only under the VelleLixService type. The providers below
        // ask for RepositoryConfig itself, which is a different key, so they do not receive the
        // instance created here.
        return RepositoryConfig(remoteDataSource)
    }

    /**
     * Provides the [SalesEvaluationService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return SalesEvaluationService A new use-case instance bound to the
     * provided repository. */
    @Singleton
    @Provides
    fun provideQuoteUseCase(repository: RepositoryConfig): SalesEvaluationService {
        // Dagger keys each binding on the return type, not the method name. This one supplies
        // SalesEvaluationService, built from SalesApi.
        return SalesApi(repository)
    }

    /**
     * Provides the [FeesService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return FeesService The use-case instance.
     */
    @Singleton
    @Provides
    fun provideConfirmWithdrawUseCase(repository: RepositoryConfig): FeesService {
        return FeesApi(repository)
    }

    /**
     * Provides the [SalesTypesService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return SalesTypesService A new use-case instance bound to the
     * provided repository. */
    @Singleton
    @Provides
    fun provideLanriRenUseCase(repository: RepositoryConfig): SalesTypesService {
        return CreditApi(repository)
    }

    /**
     * Provides the [SaleService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return SaleService The use-case instance.
     */
    @Singleton
    @Provides
    fun provideSalesTypeUseCase(repository: RepositoryConfig): SaleService {
        return SaleApi(repository)
    }

    /**
     * Provides the [VoucherService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return VoucherService The use-case instance.
     */
    @Singleton
    @Provides
    fun provideVoucherUseCase(repository: RepositoryConfig): VoucherService {
        return QuotaApi(repository)
    }

    /**
     * Provides the [CreditQuotaService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return CreditQuotaService The use-case instance.
     */
    @Singleton
    @Provides
    fun provideWithdrawStatusUseCase(repository: RepositoryConfig): CreditQuotaService {
        // CreditQuotaService, SaleApi and VoucherApi here are the app.vellelix.api types, not the
        // same-named app.vellelix types bound in ApiModule. The bindings don't clash because the
        // packages differ.
        return VoucherApi(repository)
    }

    /**
     * Provides the [CreditRequestService] use-case implementation,
     * delegating to [RepositoryConfig].
     *
     * @param repository The repository configuration instance.
     * @return CreditRequestService The use-case instance.
     */
    @Singleton
    @Provides
    fun provideWithdrawStatusRepositoryUseCase(repository: RepositoryConfig): CreditRequestService {
        return RequestApi(repository)
    }
}
