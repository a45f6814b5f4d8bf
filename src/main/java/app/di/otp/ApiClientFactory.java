/*
 * Supplies OtpApiService to Dagger under singleton scope: get takes a RetrofitClients from
 * hostProvider and passes it to OtpApiModule.INSTANCE.provideOtpCodeApi, which builds the service.
 */
package app.di.otp;

import analytics.RetrofitClients;

import app.vellelix.OtpApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiClientFactory implements Factory<OtpApiService> {
    /**
     * Queried again on every get call, because this factory keeps no cached result of its own.
     */
    public final Provider<RetrofitClients> hostProvider;

    public ApiClientFactory(Provider<RetrofitClients> provider) {
        this.hostProvider = provider;
    }

    @Override
    public OtpApiService get() {
        return provideApiClient(this.hostProvider.get());
    }

    public static ApiClientFactory create(Provider<RetrofitClients> provider) {
        return new ApiClientFactory(provider);
    }

    /**
     * Static, so a component that already holds a RetrofitClients can build the service without
     * creating a factory object.
     */
    public static OtpApiService provideApiClient(RetrofitClients retrofitClients) {
        return OtpApiModule.INSTANCE.provideOtpCodeApi(retrofitClients);
    }
}
