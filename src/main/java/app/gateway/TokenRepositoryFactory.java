package app.gateway;

import app.api3.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenRepositoryFactory implements Factory<PaymentLinkParamsGatewayImpl> {
    public final Provider<CustomerService> provider;

    public TokenRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static TokenRepositoryFactory create(Provider<CustomerService> provider) {
        return new TokenRepositoryFactory(provider);
    }

    /**
     * Static builder for a caller that already holds a CustomerService.
     */
    public static PaymentLinkParamsGatewayImpl newInstance(CustomerService customerService) {
        return new PaymentLinkParamsGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public PaymentLinkParamsGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
