/*
 * Dagger factory for CreateUserViewModel: it holds seven providers and, on each get(), resolves
 * every one and passes the results to the view model constructor in a fixed positional order.
 * Nothing is cached, so each get() produces a new view model. create() only stores the providers;
 * newInstance() builds directly from dependencies that are already resolved.
 */
package app.onboarding.createuser;

import analytics.AnalyticsEventHandler;
import analytics.TextValidator;

import app.api3.SessionState;
import app.datasources.AppFeatureSource;
import app.otp.CheckUserExistsApi;
import app.api2.ReferenceDataApi;

import kotlinx.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class CreateUserViewModelFactory implements Factory<CreateUserViewModel> {
    /**
     * Field names do not follow their types: this one holds the TextValidator provider, analytics
     * holds CheckUserExistsApi, countryRepository ReferenceDataApi, phoneValidator
     * AppFeatureSource, resourceProvider SessionState and dispatcherProvider
     * AnalyticsEventHandler; go by the types when changing the wiring.
     */
    public final Provider<TextValidator> registerUseCase;

    public final Provider<CoroutineDispatcher> coroutineDispatcher;

    public final Provider<CheckUserExistsApi> analytics;

    public final Provider<ReferenceDataApi> countryRepository;

    public final Provider<AppFeatureSource> phoneValidator;

    public final Provider<SessionState> resourceProvider;

    public final Provider<AnalyticsEventHandler> dispatcherProvider;

    public CreateUserViewModelFactory(Provider<TextValidator> registerUseCase,
                                      Provider<CoroutineDispatcher> coroutineDispatcher, Provider<CheckUserExistsApi> analytics,
                                      Provider<ReferenceDataApi> countryRepository,
                                      Provider<AppFeatureSource> phoneValidator,
                                      Provider<SessionState> resourceProvider, Provider<AnalyticsEventHandler> dispatcherProvider) {
        this.registerUseCase = registerUseCase;
        this.coroutineDispatcher = coroutineDispatcher;
        this.analytics = analytics;
        this.countryRepository = countryRepository;
        this.phoneValidator = phoneValidator;
        this.resourceProvider = resourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CreateUserViewModel get() {
        // Providers are resolved left to right in field order; the arguments are positional, so
        // this order must follow newInstance's parameter list and the CreateUserViewModel
        // constructor.
        return newInstance(registerUseCase.get(), coroutineDispatcher.get(), analytics.get(), countryRepository.get(), phoneValidator.get(), resourceProvider.get(), dispatcherProvider.get());
    }

    /**
     * Wraps the seven providers without resolving any of them; resolution waits until get().
     */
    public static CreateUserViewModelFactory create(
            Provider<TextValidator> registerUseCase,
            Provider<CoroutineDispatcher> coroutineDispatcher,
            Provider<CheckUserExistsApi> analytics,
            Provider<ReferenceDataApi> countryRepository,
            Provider<AppFeatureSource> phoneValidator, Provider<SessionState> resourceProvider,
            Provider<AnalyticsEventHandler> dispatcherProvider) {
        return new CreateUserViewModelFactory(registerUseCase, coroutineDispatcher, analytics, countryRepository, phoneValidator, resourceProvider, dispatcherProvider);
    }

    /**
     * Builds the view model from values that are already resolved, with no provider involved; the
     * parameters carry the same mismatched names as the fields.
     */
    public static CreateUserViewModel newInstance(TextValidator registerUseCase,
                                                  CoroutineDispatcher coroutineDispatcher, CheckUserExistsApi analytics,
                                                  ReferenceDataApi countryRepository, AppFeatureSource phoneValidator,
                                                  SessionState resourceProvider, AnalyticsEventHandler dispatcherProvider) {
        return new CreateUserViewModel(registerUseCase, coroutineDispatcher, analytics, countryRepository, phoneValidator, resourceProvider, dispatcherProvider);
    }
}
