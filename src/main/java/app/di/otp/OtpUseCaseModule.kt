/*
 * Hilt module for the singleton component. It builds one OtpService as an OnboardingRepositoryImpl
 * over OtpCodeApiDataSource, then six interface bindings on top of it. Every later provider
 * receives that same singleton repository, so all six share its state. Dagger binds by return
 * type, so the declared interface decides what an injection site receives, not the function name.
 */
package app.di.otp

import app.vellelix.OtpCodeApiDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.api3.OtpService
import javax.inject.Singleton
import app.otp.CheckUserExistsApi
import app.otp.CheckUserExistsService
import app.otp.GetOtpStatusUseCaseImpl
import app.otp.OtpCountUseCaseImpl
import app.otp.OtpTimerUseCaseImpl
import app.otp.ResendOtpUseCaseImpl
import app.otp.SendOtpApi
import app.otp.SendOtpWithDeviceApi
import app.otp.SendOtpWithDeviceService
import app.otp.SendOtpWithPhoneApi
import app.otp.SendOtpWithSessionApi
import app.otp.ValidateUserApi
import app.data.repository.OnboardingRepositoryImpl

@InstallIn(SingletonComponent::class)
@Module
object OtpUseCaseModule {

    @Provides
    @Singleton
    fun provideOtpRepository(remoteDataSource: OtpCodeApiDataSource): OtpService = OnboardingRepositoryImpl(remoteDataSource)

    @Provides
    @Singleton
    fun provideSendOtpUseCase(repository: OtpService): CheckUserExistsApi {
        // Served wherever CheckUserExistsApi is injected.
        return CheckUserExistsService(repository)
    }

    @Provides
    @Singleton
    fun provideValidateOtpUseCase(repository: OtpService): SendOtpWithDeviceApi {
        // Served wherever SendOtpWithDeviceApi is injected.
        return SendOtpWithDeviceService(repository)
    }

    @Provides
    @Singleton
    fun provideResendOtpUseCase(repository: OtpService): SendOtpWithPhoneApi {
        // Served wherever SendOtpWithPhoneApi is injected.
        return ResendOtpUseCaseImpl(repository)
    }
    @Provides
    @Singleton
    fun provideGetOtpStatusUseCase(repository: OtpService): SendOtpApi {
        // Served wherever SendOtpApi is injected.
        return GetOtpStatusUseCaseImpl(repository)
    }

    @Provides
    @Singleton
    fun provideOtpTimerUseCase(repository: OtpService): SendOtpWithSessionApi {
        // Served wherever SendOtpWithSessionApi is injected.
        return OtpTimerUseCaseImpl(repository)
    }

    @Provides
    @Singleton
    fun provideOtpCountUseCase(repository: OtpService): ValidateUserApi {
        // Served wherever ValidateUserApi is injected.
        return OtpCountUseCaseImpl(repository)
    }
}
