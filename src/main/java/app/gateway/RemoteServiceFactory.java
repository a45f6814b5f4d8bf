/*
 * Lets Dagger create CreateCustomerListGatewayImpl objects from a CustomerService. A factory
 * obtained through create holds the provider. Each get call resolves a CustomerService and builds
 * a new gateway through newInstance, with nothing cached between calls. Callers outside Dagger can
 * invoke newInstance with a service they already have.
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
public final class RemoteServiceFactory implements Factory<CreateCustomerListGatewayImpl> {
    public final Provider<CustomerService> provider;

    public RemoteServiceFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static RemoteServiceFactory create(Provider<CustomerService> provider) {
        return new RemoteServiceFactory(provider);
    }

    public static CreateCustomerListGatewayImpl newInstance(CustomerService customerService) {
        return new CreateCustomerListGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public CreateCustomerListGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
