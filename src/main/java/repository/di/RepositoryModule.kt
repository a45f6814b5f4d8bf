package repository.di

import data.CreditCardRepository
import app.api3.CreditCardService
import el.f_2
import ni.h_2
import ni.i_2
import annotations2.e_2
import app.api2.CreditCardApi
import usecase.LoadCreditCardInfoUseCase
import usecase.LoadCreditCardInfoUseCaseImpl
import usecase.UpdateCardPinUseCase
import usecase.UpdateCardPinUseCaseImpl

@h_2
@e_2(Fi.a_2::class)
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
