package app.di3

import app.api2.CarouselApi
import app.api3.CarouselService
import app.carousel.CarouselApi as CarouselUseCase
import app.carousel.CarouselUseCaseImpl
import app.data.repository.RemoteCarouselRepository
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent as a_2
import dagger.Provides
import dagger.Module
import javax.inject.Singleton as f_2

@InstallIn(a_2::class)
@Module
object RepositoryModule {

    @f_2
    @Provides
    fun provideDataRepository(remoteDataSource: CarouselApi): CarouselService{
        return RemoteCarouselRepository(remoteDataSource)
    }

    @f_2
    @Provides
    fun provideCarouselUseCase(repository: RemoteCarouselRepository): CarouselUseCase{
        return CarouselUseCaseImpl(repository)
    }
}
