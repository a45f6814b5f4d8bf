/*
 * Builds RegisterUserGatewayImpl objects that depend on a CustomerService, for Dagger. The factory
 * holds only a provider, and create is the usual way to obtain one. Each get call asks the
 * provider for a CustomerService and passes it to newInstance, so every call constructs a fresh
 * gateway. Code outside Dagger can call newInstance directly.
 */
package app.gateway;

import app.api3.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.beltara.unicomer.unipay.core.di.customer.CreditInformationRemoteRepository"})
@DaggerGenerated
public final class CreditInformationRemoteRepositoryFactory implements Factory<RegisterUserGatewayImpl> {
    public final Provider<CustomerService> provider;

    public CreditInformationRemoteRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static CreditInformationRemoteRepositoryFactory create(Provider<CustomerService> provider) {
        return new CreditInformationRemoteRepositoryFactory(provider);
    }

    public static RegisterUserGatewayImpl newInstance(CustomerService customerService) {
        return new RegisterUserGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public RegisterUserGatewayImpl get() {
        // Asks the provider again on every call rather than caching a CustomerService or gateway.
        return newInstance(this.provider.get());
    }
}
