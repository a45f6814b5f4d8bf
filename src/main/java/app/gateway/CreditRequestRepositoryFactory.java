/*
 * Lets Dagger create DocumentCreditStatusGatewayImpl from a CustomerService. A factory made by
 * create keeps the provider. Each get call resolves a CustomerService from it and calls
 * newInstance, so every call returns a newly constructed gateway. The static newInstance can also
 * be used with a CustomerService the caller already has.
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
public final class CreditRequestRepositoryFactory implements Factory<DocumentCreditStatusGatewayImpl> {
    public final Provider<CustomerService> provider;

    public CreditRequestRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static CreditRequestRepositoryFactory create(Provider<CustomerService> provider) {
        return new CreditRequestRepositoryFactory(provider);
    }

    public static DocumentCreditStatusGatewayImpl newInstance(CustomerService customerService) {
        return new DocumentCreditStatusGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public DocumentCreditStatusGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
