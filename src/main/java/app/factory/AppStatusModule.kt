/*
 * Hilt bindings for the start-up checks. RemoteConfigRepository becomes the single
 * PreferencesStore, which both IsAppInMaintenanceUseCase and ShouldUserUpdateAppByCountryUseCase
 * read. Only the store is a singleton; the two check bindings carry no scope.
 */
package app.factory

import app.api3.PreferencesStore
import app.config.remote.RemoteConfigRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Remote Config behind PreferencesStore, and the start-up checks built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppStatusModule {

    @Binds
    @Singleton
    abstract fun bindPreferencesStore(repository: RemoteConfigRepository): PreferencesStore

    @Binds
    abstract fun bindEligibilityCheck(useCase: IsAppInMaintenanceUseCase): EligibilityCheck

    @Binds
    abstract fun bindKeyedTimestampStore(useCase: ShouldUserUpdateAppByCountryUseCase): KeyedTimestampStore
}
