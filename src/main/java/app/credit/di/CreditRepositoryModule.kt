package app.credit.di

import dagger.hilt.components.SingletonComponent as a_2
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
import javax.inject.Singleton as f_2

@Module
@InstallIn(a_2::class)
object CreditRepositoryModule {
    /**
     * Dagger binds by return type, not method name, so these names can change freely, but changing
     * a return type changes what gets injected.
     */
    @Provides
    @f_2
    fun provideCreditStatusUseCase(
        repository: CreditRepository
    ): CatalogueService {
        return CatalogueDataSourceImpl(repository)
    }

    /**
     * The repository is exposed as CreditService, while the other providers wrap a
     * CreditRepository instance in their own service interface.
     */
    @Provides
    @f_2
    fun provideCreditRepository(remoteDataSource: CreditApi): CreditService {
        return CreditRepository(remoteDataSource)
    }

    @Provides
    @f_2
    fun provideCreditQuestionsUseCase(
        repository: CreditRepository
    ): QuestionsService {
        return QuestionsDataSourceImpl(repository)
    }

    @Provides
    @f_2
    fun provideSubmitAnswersUseCase(
        repository: CreditRepository
    ): CreditRequestService {
        return CreditRequestDataSourceImpl(repository)
    }

    @Provides
    @f_2
    fun provideValidateAnswersUseCase(
        repository: CreditRepository
    ): LineEvaluationService {
        return LineEvaluationDataSourceImpl(repository)
    }
}
