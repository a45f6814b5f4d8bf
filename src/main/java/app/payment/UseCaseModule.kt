/*
 * Besides the repositories themselves, binds each use-case interface to an implementation as a
 * singleton, and each implementation is built around a repository. That repository comes from one
 * of three keys: plain PaymentRepository, PaymentRepository with @DataSourceQualifier, or the
 * concrete PaymentRepositoryImpl type, and Dagger treats all three as distinct. The two
 * PaymentRepository bindings are separate PaymentRepositoryImpl objects over the same singleton
 * remote data source. So the parameter type and qualifier a provider declares decide which
 * repository instance its use case shares.
 */
package app.payment

import app.api.AccessTokenApi
import app.api.AccessTokenApiImpl
import app.api.DocumentCreditLineApi
import app.api.DocumentCreditLineApiImpl
import app.api.DocumentCreditLineDetailsApi
import app.api.DocumentCreditLineDetailsApiImpl
import app.api.GetPaymentsApi
import app.api.GetPaymentsApiImpl
import app.api.PaymentDetailApi
import app.api.PaymentDetailApiImpl
import app.api.PaymentsEmmaApi as PaymentsDataApi
import app.api.PaymentsDataApiImpl
import app.api.PaymentsListApi
import app.api.PaymentsListApiImpl
import app.api.PaymentsSummaryApi
import app.api.PaymentsSummaryApiImpl
import app.api.PostUserCommentApi
import app.api.PostUserCommentApiImpl
import app.api.QrPaymentInfoApi
import app.api.QrPaymentInfoApiImpl
import app.api.ReapplicationUseCase
import app.api.ReapplyLineEvaluationApi
import app.api.ReapplySetStatusLineEvaluationApi
import app.api.RequestToPayByIdApi
import app.api.RequestToPayByIdApiImpl
import app.api.RequestToPayByIdOnlyApi
import app.api.RequestToPayByIdOnlyApiImpl
import app.api.SalesDataApi
import app.api.SalesDataApiImpl
import app.api.SalesEvaluationApi
import app.api.SalesEvaluationApiImpl
import app.api.ScanAndGoCalculateApi
import app.api.ScanAndGoCalculateApiImpl
import app.api.ScanAndGoCreditLineStatusApi
import app.api.ScanAndGoCreditLineStatusApiImpl
import app.api.ScanAndGoInvoiceApi
import app.api.ScanAndGoInvoiceApiImpl
import app.api.ScanBarcodeProductInfoApi
import app.api.ScanBarcodeProductInfoApiImpl
import app.api.SendStatusPurchaseApi
import app.api.SendStatusPurchaseApiImpl
import app.api.StatusUseCase
import app.api.SubmitQrPaymentApi
import app.api.SubmitQrPaymentApiImpl
import app.api.ValidationCodeApi
import app.api.ValidationCodeApiImpl
import app.data.repository.PaymentRepositoryImpl
import app.api2.PaymentApi as PaymentRemoteDataSource
import app.api3.UnipayApi as PaymentRepository
import app.di5.DataSourceQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UseCaseModule {

    @Singleton
    @Provides
    fun provideReapplyLineEvaluationApi(
        @DataSourceQualifier repository: PaymentRepository
    ): ReapplyLineEvaluationApi {
        // ReapplicationUseCase is bound only under the ReapplyLineEvaluationApi type, so callers
        // must inject the interface; a request for ReapplicationUseCase itself is not met by this
        // provider.
        return ReapplicationUseCase(repository = repository)
    }

    /**
     * Providers that take unqualified PaymentRepository, like this one, all resolve to
     * provideRepository and therefore share that one singleton instance.
     */
    @Singleton
    @Provides
    fun provideSalesEvaluationApi(repository: PaymentRepository): SalesEvaluationApi {
         return SalesEvaluationApiImpl(repository = repository)
    }

    @Singleton
    @Provides
    fun providePaymentDetailApi(repository: PaymentRepository): PaymentDetailApi {
        return PaymentDetailApiImpl(repository = repository)
    }

    /**
     * Requests the concrete PaymentRepositoryImpl rather than PaymentRepository. Dagger keys
     * bindings by type, so neither repository provider in this module supplies it, and this use
     * case gets neither of their instances.
     */
    @Singleton
    @Provides
    fun provideScanAndGoCreditLineStatusApi(repository: PaymentRepositoryImpl): ScanAndGoCreditLineStatusApi {
        return ScanAndGoCreditLineStatusApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun providePaymentsDataApi(repository: PaymentRepository): PaymentsDataApi {
        return PaymentsDataApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideRequestToPayByIdApi(repository: PaymentRepositoryImpl): RequestToPayByIdApi {
        return RequestToPayByIdApiImpl(repository = repository)
    }

    @Singleton
    @Provides
    fun provideGetPaymentsApi(repository: PaymentRepository): GetPaymentsApi {
        return GetPaymentsApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideQrPaymentInfoApi(repository: PaymentRepository): QrPaymentInfoApi {
        return QrPaymentInfoApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideRequestToPayByIdOnlyApi(repository: PaymentRepositoryImpl): RequestToPayByIdOnlyApi {
        return RequestToPayByIdOnlyApiImpl(repository = repository)
    }

    @Singleton
    @Provides
    fun provideScanAndGoInvoiceApi(repository: PaymentRepositoryImpl): ScanAndGoInvoiceApi {
        return ScanAndGoInvoiceApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideScanBarcodeProductInfoApi(repository: PaymentRepository): ScanBarcodeProductInfoApi {
        return ScanBarcodeProductInfoApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideScanAndGoCalculateApi(repository: PaymentRepositoryImpl): ScanAndGoCalculateApi {
        return ScanAndGoCalculateApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideDocumentCreditLineApi(repository: PaymentRepositoryImpl): DocumentCreditLineApi {
        return DocumentCreditLineApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideSalesDataApi(repository: PaymentRepositoryImpl): SalesDataApi {
        return SalesDataApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideAccessTokenApi(repository: PaymentRepository): AccessTokenApi {
        return AccessTokenApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideValidationCodeApi(repository: PaymentRepository): ValidationCodeApi {
        return ValidationCodeApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideDocumentCreditLineDetailsApi(repository: PaymentRepositoryImpl): DocumentCreditLineDetailsApi {
        return DocumentCreditLineDetailsApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun providePaymentsListApi(repository: PaymentRepository): PaymentsListApi {
        return PaymentsListApiImpl(repository = repository)
   }

    /**
     * This is the unqualified repository binding; it is reused by every provider here that asks
     * for plain PaymentRepository.
     */
    @Singleton
    @Provides
    fun provideRepository(remoteDataSource: PaymentRemoteDataSource): PaymentRepository {
        return PaymentRepositoryImpl(paymentRemoteDataSource = remoteDataSource)
    }

    /**
     * The qualified PaymentRepository that both reapplication APIs read.
     */
    @DataSourceQualifier
    @Singleton
    @Provides
    fun provideQualifiedRepository(remoteDataSource: PaymentRemoteDataSource): PaymentRepository {
        // Builds a second PaymentRepositoryImpl over the same remote data source, so any state
        // held inside a repository object is not shared with the unqualified instance.
        return PaymentRepositoryImpl(paymentRemoteDataSource = remoteDataSource)
    }

    @Singleton
    @Provides
    fun providePaymentsSummaryApi(repository: PaymentRepository): PaymentsSummaryApi {
        return PaymentsSummaryApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun providePostUserCommentApi(repository: PaymentRepository): PostUserCommentApi {
        return PostUserCommentApiImpl(repository = repository)
   }

    /**
     * StatusUseCase is exposed only as ReapplySetStatusLineEvaluationApi, and its qualified
     * repository is the same singleton that ReapplicationUseCase receives.
     */
    @Singleton
    @Provides
    fun provideReapplySetStatusLineEvaluationApi(
        @DataSourceQualifier repository: PaymentRepository
    ): ReapplySetStatusLineEvaluationApi {
        return StatusUseCase(repository = repository)
    }

    /**
     * As with the other PaymentRepositoryImpl parameters, changing this one to PaymentRepository
     * would move the use case onto provideRepository's shared instance.
     */
    @Singleton
    @Provides
    fun provideSendStatusPurchaseApi(repository: PaymentRepositoryImpl): SendStatusPurchaseApi {
        return SendStatusPurchaseApiImpl(repository = repository)
   }

    @Singleton
    @Provides
    fun provideSubmitQrPaymentApi(repository: PaymentRepository): SubmitQrPaymentApi {
        return SubmitQrPaymentApiImpl(repository = repository)
   }

}
