/*
 * Gives Dagger a way to build PaymentLinkGatewayImpl from a CustomerService. The factory stores a
 * provider passed through create. On every get it resolves a CustomerService and hands it to
 * newInstance, which constructs a new gateway each time. No caching happens, since no scope is
 * recorded.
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
public final class CreditStatusRepositoryFactory implements Factory<PaymentLinkGatewayImpl> {
    public final Provider<CustomerService> provider;

    public CreditStatusRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static CreditStatusRepositoryFactory create(Provider<CustomerService> provider) {
        return new CreditStatusRepositoryFactory(provider);
    }

    public static PaymentLinkGatewayImpl newInstance(CustomerService customerService) {
        return new PaymentLinkGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public PaymentLinkGatewayImpl get() {
        // A provider that fails here fails get as well, because no fallback is attempted.
        return newInstance(this.provider.get());
    }
}
