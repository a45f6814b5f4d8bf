/*
 * Binds FeatureRepository as an application-wide singleton backed by FeatureRepositoryImpl, which
 * receives whichever CatalogApi binding the graph supplies.
 */
package app.di.modules

import app.api3.CatalogApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import feature.FeatureRepository
import feature.FeatureRepositoryImpl
import javax.inject.Singleton

@Suppress("UnusedPrivateMember")
@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {
    @Provides
    @Singleton
    fun provideFeatureRepository(
        repository: CatalogApi,
    ): FeatureRepository = FeatureRepositoryImpl(repository)
}
