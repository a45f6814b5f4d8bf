/*
 * Lets Dagger construct UpdateTokenFirebaseGatewayImpl from a CustomerService. The create method
 * stores a provider in a new factory. Each get call resolves a CustomerService and builds a new
 * gateway through newInstance, so repeated calls never share a gateway. Direct callers can use
 * newInstance with their own CustomerService.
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
public final class DocumentRepositoryFactory implements Factory<UpdateTokenFirebaseGatewayImpl> {
    public final Provider<CustomerService> provider;

    public DocumentRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static DocumentRepositoryFactory create(Provider<CustomerService> provider) {
        return new DocumentRepositoryFactory(provider);
    }

    public static UpdateTokenFirebaseGatewayImpl newInstance(CustomerService customerService) {
        return new UpdateTokenFirebaseGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public UpdateTokenFirebaseGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
