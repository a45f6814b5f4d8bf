/*
 * Produces CreateCustomersGatewayImpl instances for Dagger from a CustomerService provider. The
 * factory returned by create keeps that provider. Each get call pulls a CustomerService and passes
 * it through newInstance, giving a new gateway every time. The static newInstance builds one from
 * a ready CustomerService without going through Dagger.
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
public final class CustomerRepositoryFactory implements Factory<CreateCustomersGatewayImpl> {
    public final Provider<CustomerService> provider;

    public CustomerRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static CustomerRepositoryFactory create(Provider<CustomerService> provider) {
        return new CustomerRepositoryFactory(provider);
    }

    public static CreateCustomersGatewayImpl newInstance(CustomerService customerService) {
        return new CreateCustomersGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public CreateCustomersGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
