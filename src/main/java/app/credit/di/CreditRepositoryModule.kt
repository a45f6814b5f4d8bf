/*
 * Binds the credit feature's services in the singleton component. A CreditRepository is built over
 * the CreditApi data source and exposed as CreditService. Four other providers each wrap a
 * CreditRepository in a data source for catalogue, questions, credit request and line evaluation,
 * and expose it only through its service interface. Callers therefore depend on the interfaces,
 * never on the implementation classes.
 */
package app.credit.di

import dagger.hilt.components.SingletonComponent
import app.api2.CreditApi
import app.api3.CreditService
import app.credit.network.CatalogueDataSourceImpl
import app.credit.network.CatalogueService
import app.credit.network.CreditRequestDataSourceImpl
import app.credit.network.CreditRequestService
import app.credit.network.LineEvaluationDataSourceImpl
import app.credit.network.LineEvaluationService
import app.credit.network.QuestionsDataSourceImpl
import app.credit.network.QuestionsService
import app.data.repository.CreditRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CreditRepositoryModule {
    @Provides
    @Singleton
    fun provideCreditStatusUseCase(
        repository: CreditRepository
    ): CatalogueService {
        return CatalogueDataSourceImpl(repository)
    }

    /**
     * Hilt keys bindings by type, so this instance is reachable only as CreditService. The
     * providers that take CreditRepository itself get it from whatever binding exists for the
     * concrete class.
     */
    @Provides
    @Singleton
    fun provideCreditRepository(remoteDataSource: CreditApi): CreditService {
        return CreditRepository(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideCreditQuestionsUseCase(
        repository: CreditRepository
    ): QuestionsService {
        return QuestionsDataSourceImpl(repository)
    }

    @Provides
    @Singleton
    fun provideSubmitAnswersUseCase(
        repository: CreditRepository
    ): CreditRequestService {
        return CreditRequestDataSourceImpl(repository)
    }

    @Provides
    @Singleton
    fun provideValidateAnswersUseCase(
        repository: CreditRepository
    ): LineEvaluationService {
        return LineEvaluationDataSourceImpl(repository)
    }
}
