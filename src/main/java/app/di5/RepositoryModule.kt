/*
 * Builds the gateway and use-case layer on top of the data sources from CustomerModule. It makes
 * two CustomerService singletons, each a LocalDatabase: the unqualified one wraps the default data
 * source, and the @DataSourceQualifier one wraps the @InternalQualifier data source. The qualifier
 * on a provider's repository parameter therefore decides which chain it reads. Most other
 * providers wrap one of these two in a single gateway or use-case implementation and return it
 * under its interface type.
 */
package app.di5

import app.countries.GetEnabledCountriesUseCase
import app.countries.GetEnabledCountriesUseCaseImpl
import app.customer.data.SearchUserStatusApi
import app.customer.data.SearchUserStatusDataSourceImpl
import app.customer.data.UserCreditInformationApi
import app.customer.data.UserCreditInformationDataSourceImpl
import app.data.repository.LocalDatabase
import app.api2.CustomerApi as CustomerRemoteDataSource
import app.api3.CustomerService
import app.api3.SessionState
import app.gateway.CreateCustomerListGatewayImpl
import app.gateway.CreateCustomersGatewayImpl
import app.gateway.CreditRecordService
import app.gateway.CreditRequestRecordGatewayImpl
import app.gateway.CreditRequestService
import app.gateway.CustomerAmountService
import app.gateway.CustomerCreationService
import app.gateway.CustomerFetchGatewayImpl
import app.gateway.CustomerGatewayImpl
import app.gateway.CustomerLookupService
import app.gateway.CustomerRegistrationService
import app.gateway.CustomerSearchService
import app.gateway.DocumentCreditLineGatewayImpl
import app.gateway.DocumentCreditLineService
import app.gateway.DocumentCreditStatusGatewayImpl
import app.gateway.DocumentCreditStatusService
import app.gateway.DocumentSignatureService
import app.gateway.FirebaseTokenService
import app.gateway.PaymentCountGatewayImpl
import app.gateway.PaymentCountService
import app.gateway.PaymentLinkGatewayImpl
import app.gateway.PaymentLinkParamsGatewayImpl
import app.gateway.PaymentLinkParamsService
import app.gateway.PaymentLinkService
import app.gateway.RegisterUserGatewayImpl
import app.gateway.SendDocumentSignatureUseCase
import app.gateway.UciBodyAmountGatewayImpl
import app.gateway.UpdateTokenFirebaseGatewayImpl
import app.gateway.UserCreditRecordGatewayImpl
import app.gateway.UserRegistrationService
import app.validation.ValidatePinConditionsUseCase
import app.validation.ValidatePinConditionsUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun provideCustomerRepositoryImpl(
        @CustomerQualifier repository: CustomerService
    ): CustomerRegistrationService =
        CreateCustomerListGatewayImpl(repository)

    /**
     * Every provider below with an untagged CustomerService parameter shares this single instance;
     * six of them do.
     */
    @Singleton
    @Provides
    fun provideRemoteRepository(remoteDataSource: CustomerRemoteDataSource): CustomerService =
        LocalDatabase(remoteDataSource)

    @DataSourceQualifier
    @Singleton
    @Provides
    fun provideQualifiedRemoteRepository(@InternalQualifier remoteDataSource: CustomerRemoteDataSource): CustomerService =
        LocalDatabase(remoteDataSource)

    @Singleton
    @Provides
    fun provideCustomerUseCase(repository: CustomerService): CustomerLookupService =
        CustomerGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerPolicyUseCase(repository: CustomerService): CustomerSearchService =
        CustomerFetchGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerLookupUseCase(repository: CustomerService): SearchUserStatusApi =
        SearchUserStatusDataSourceImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerSearchUseCase(repository: CustomerService): CustomerCreationService =
        CreateCustomersGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideQualifiedCustomerUseCase(@DataSourceQualifier repository: CustomerService): UserCreditInformationApi =
        UserCreditInformationDataSourceImpl(repository)

    @Provides
    fun provideDefaultRetryPolicy(): ValidatePinConditionsUseCase =
        ValidatePinConditionsUseCaseImpl()

    /**
     * Asks for the concrete LocalDatabase type rather than CustomerService. Dagger binds the two
     * instances above only under their declared CustomerService return type, so this provider
     * receives neither of them.
     */
    @Singleton
    @Provides
    fun provideCustomerSyncUseCase(repository: LocalDatabase): CreditRequestService =
        CreditRequestRecordGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerSettingsUseCase(@DataSourceQualifier repository: CustomerService): GetEnabledCountriesUseCase =
        GetEnabledCountriesUseCaseImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerStatusUseCase(@DataSourceQualifier repository: CustomerService): DocumentCreditLineService =
        DocumentCreditLineGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerHistoryUseCase(@DataSourceQualifier repository: CustomerService): DocumentCreditStatusService =
        DocumentCreditStatusGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerReportUseCase(repository: CustomerService): PaymentCountService =
        PaymentCountGatewayImpl(repository)

    @Provides
    fun provideCustomerExportUseCase(@DataSourceQualifier repository: CustomerService): PaymentLinkParamsService =
        PaymentLinkParamsGatewayImpl(repository)

    @Provides
    fun provideCustomerImportUseCase(@DataSourceQualifier repository: CustomerService): CustomerAmountService =
        UciBodyAmountGatewayImpl(repository)

    @Provides
    fun provideCustomerBackupUseCase(@DataSourceQualifier repository: CustomerService): PaymentLinkService =
        PaymentLinkGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerNotificationUseCase(@DataSourceQualifier repository: CustomerService): UserRegistrationService =
        RegisterUserGatewayImpl(repository)

    /**
     * The only provider here with two dependencies: SessionState is injected alongside the
     * qualified repository.
     */
    @Singleton
    @Provides
    fun provideCustomerPreferencesUseCase(
        @DataSourceQualifier repository: CustomerService,
        preferences: SessionState
    ): DocumentSignatureService =
        SendDocumentSignatureUseCase(repository, preferences)

    @Singleton
    @Provides
    fun provideCustomerAuditUseCase(@DataSourceQualifier repository: CustomerService): FirebaseTokenService =
        UpdateTokenFirebaseGatewayImpl(repository)

    @Singleton
    @Provides
    fun provideCustomerCacheUseCase(repository: CustomerService): CreditRecordService =
        UserCreditRecordGatewayImpl(repository)
}
