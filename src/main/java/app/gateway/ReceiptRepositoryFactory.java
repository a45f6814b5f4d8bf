/*
 * Provides CustomerFetchGatewayImpl instances to Dagger, built from a CustomerService. The create
 * method stores a provider in a new factory. Every get call resolves a CustomerService from it and
 * passes it to newInstance, so each call constructs a separate gateway. The static newInstance
 * also serves callers that already hold a service.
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
public final class ReceiptRepositoryFactory implements Factory<CustomerFetchGatewayImpl> {
    public final Provider<CustomerService> provider;

    public ReceiptRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static ReceiptRepositoryFactory create(Provider<CustomerService> provider) {
        return new ReceiptRepositoryFactory(provider);
    }

    public static CustomerFetchGatewayImpl newInstance(CustomerService customerService) {
        return new CustomerFetchGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public CustomerFetchGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
