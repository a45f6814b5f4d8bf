/*
 * Wires the credit card layer for Hilt. The CreditCardApi becomes the remote source of a
 * CreditCardRepository, which is exposed as CreditCardService, and both use cases receive that
 * service. Every provider is @Singleton in SingletonComponent, so the app shares one repository
 * and one instance of each use case.
 */
package repository.di

import data.CreditCardRepository
import app.api3.CreditCardService
import javax.inject.Singleton
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.api2.CreditCardApi
import usecase.LoadCreditCardInfoUseCase
import usecase.LoadCreditCardInfoUseCaseImpl
import usecase.UpdateCardPinUseCase
import usecase.UpdateCardPinUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun provideRepository(
        remoteDataSource: CreditCardApi
    ): CreditCardService {
        return CreditCardRepository(remoteDataSource)
    }

    @Singleton
    @Provides
    fun provideLoadUseCase(
        repository: CreditCardService
    ): LoadCreditCardInfoUseCase {
        return LoadCreditCardInfoUseCaseImpl(repository)
    }

    @Singleton
    @Provides
    fun provideUpdateUseCase(
        repository: CreditCardService
    ): UpdateCardPinUseCase {
        return UpdateCardPinUseCaseImpl(repository)
    }

}
