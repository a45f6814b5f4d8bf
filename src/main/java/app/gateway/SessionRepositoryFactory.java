/*
 * Builds CustomerGatewayImpl objects for Dagger from a CustomerService provider. The create method
 * wraps the provider in a new factory. Each get call resolves a CustomerService from it and
 * constructs a new gateway through newInstance. The static newInstance takes an already resolved
 * service, so it needs no provider.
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
public final class SessionRepositoryFactory implements Factory<CustomerGatewayImpl> {
    public final Provider<CustomerService> provider;

    public SessionRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static SessionRepositoryFactory create(Provider<CustomerService> provider) {
        return new SessionRepositoryFactory(provider);
    }

    public static CustomerGatewayImpl newInstance(CustomerService customerService) {
        return new CustomerGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public CustomerGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
