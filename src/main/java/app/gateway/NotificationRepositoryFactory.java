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
public final class NotificationRepositoryFactory implements Factory<DocumentCreditLineGatewayImpl> {
    /**
     * Holds the only dependency source. It is read on every get call and never replaced after
     * construction.
     */
    public final Provider<CustomerService> provider;

    public NotificationRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static NotificationRepositoryFactory create(Provider<CustomerService> provider) {
        return new NotificationRepositoryFactory(provider);
    }

    public static DocumentCreditLineGatewayImpl newInstance(CustomerService customerService) {
        return new DocumentCreditLineGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public DocumentCreditLineGatewayImpl get() {
        // Builds a new gateway on each call, because neither the service nor the result is cached.
        return newInstance(this.provider.get());
    }
}
