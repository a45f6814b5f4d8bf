/*
 * Supplies PaymentCountGatewayImpl instances, built around a CustomerService, to Dagger. The
 * create method stores the given provider in a new factory. Each get call resolves a
 * CustomerService and passes it to newInstance, so each call returns a newly constructed gateway.
 * Code outside Dagger can call newInstance directly with its own service.
 */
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
public final class SignatureRepositoryFactory implements Factory<PaymentCountGatewayImpl> {
    public final Provider<CustomerService> provider;

    public SignatureRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static SignatureRepositoryFactory create(Provider<CustomerService> provider) {
        return new SignatureRepositoryFactory(provider);
    }

    public static PaymentCountGatewayImpl newInstance(CustomerService customerService) {
        return new PaymentCountGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public PaymentCountGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
