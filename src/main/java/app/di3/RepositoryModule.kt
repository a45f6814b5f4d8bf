/*
 * Wires the repository and use-case layers: the api2 data source feeds RemoteCarouselRepository,
 * exposed as CarouselService, and the use case is built over that repository.
 */
package app.di3

import app.api2.CarouselApi
import app.api3.CarouselService
import app.carousel.CarouselApi as CarouselUseCase
import app.carousel.CarouselUseCaseImpl
import app.data.repository.RemoteCarouselRepository
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.Module
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

    @Singleton
    @Provides
    fun provideDataRepository(remoteDataSource: CarouselApi): CarouselService{
        return RemoteCarouselRepository(remoteDataSource)
    }

    @Singleton
    @Provides
    fun provideCarouselUseCase(repository: RemoteCarouselRepository): CarouselUseCase{
        return CarouselUseCaseImpl(repository)
    }
}
