/*
 * Tells Hilt which use case to inject, across the app's singleton component, wherever one of ten
 * narrow interfaces is requested. Each @Binds method only maps an implementation to an interface,
 * so Hilt builds the use case through its own @Inject constructor. These bindings add no scope of
 * their own.
 */
package app.datasources

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the remote-config use cases to the interfaces that the view models ask for.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeatureFlagModule {
    @Binds
    abstract fun bindAppFeatureSource(useCase: GetAllAppFeaturesUseCase): AppFeatureSource

    @Binds
    abstract fun bindPrivacyPolicySource(useCase: GetPrivacyPoliciesUrlsUseCase): PrivacyPolicySource

    @Binds
    abstract fun bindStatusSource(useCase: InAppPaymentAvailableUseCase): StatusSource

    @Binds
    abstract fun bindEnabledCheck(useCase: IsBarcodePayAvailableUseCase): EnabledCheck

    @Binds
    abstract fun bindValueCheckSource(useCase: IsInAppPaymentByVersionNameEnableUseCase): ValueCheckSource

    @Binds
    abstract fun bindEnabledCheckC(useCase: IsQrPayAvailableUseCase): EnabledCheckC

    @Binds
    abstract fun bindStatusSourceB(useCase: IsReapplyAvailableUseCase): StatusSourceB

    @Binds
    abstract fun bindStatusSourceC(useCase: ShowInAppPaymentButtonUseCase): StatusSourceC

    @Binds
    abstract fun bindEnabledCheckE(useCase: ShowOneTermTextUseCase): EnabledCheckE

    @Binds
    abstract fun bindTokenSource(useCase: StaticTermUseCase): TokenSource
}
