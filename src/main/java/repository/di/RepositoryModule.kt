package repository.di

import data.CreditCardRepository
import app.api3.CreditCardService
import javax.inject.Singleton as f_2
import dagger.Module as h_2
import dagger.Provides as i_2
import dagger.hilt.InstallIn as e_2
import dagger.hilt.components.SingletonComponent
import app.api2.CreditCardApi
import usecase.LoadCreditCardInfoUseCase
import usecase.LoadCreditCardInfoUseCaseImpl
import usecase.UpdateCardPinUseCase
import usecase.UpdateCardPinUseCaseImpl

@h_2
@e_2(SingletonComponent::class)
object RepositoryModule {

    /**
     * Callers depend only on the returned interfaces, so an implementation can be swapped here
     * without touching them.
     */
    @f_2
    @i_2
    fun provideRepository(
        remoteDataSource: CreditCardApi
    ): CreditCardService {
        return CreditCardRepository(remoteDataSource)
    }

    /**
     * Both use cases take the CreditCardService from provideRepository, so they reach
     * CreditCardApi through CreditCardRepository.
     */
    @f_2
    @i_2
    fun provideLoadUseCase(
        repository: CreditCardService
    ): LoadCreditCardInfoUseCase {
        return LoadCreditCardInfoUseCaseImpl(repository)
    }

    @f_2
    @i_2
    fun provideUpdateUseCase(
        repository: CreditCardService
    ): UpdateCardPinUseCase {
        return UpdateCardPinUseCaseImpl(repository)
    }

}
