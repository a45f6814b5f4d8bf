package app.di4;

import app.api2.VelleLixApi;
import app.api3.VelleLixService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Wraps a VelleLixApi into a VelleLixService through RepositoryModule.provideLoanRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentGatewayFactory implements Factory<VelleLixService> {
    public final Provider<VelleLixApi> coreProvider;

    public PaymentGatewayFactory(Provider<VelleLixApi> provider) {
        this.coreProvider = provider;
    }

    public static PaymentGatewayFactory create(Provider<VelleLixApi> provider) {
        return new PaymentGatewayFactory(provider);
    }

    public static VelleLixService providePaymentGateway(VelleLixApi velleLixApi) {
        return RepositoryModule.INSTANCE.provideLoanRepository(velleLixApi);
    }

    /**
     * VelleLixApi is pulled from coreProvider on each call, so every call also goes back through
     * that provider's own construction.
     */
    @Override // javax.inject.Provider
    public VelleLixService get() {
        return providePaymentGateway(this.coreProvider.get());
    }
}
