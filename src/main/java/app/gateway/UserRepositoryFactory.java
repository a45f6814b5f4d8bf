/*
 * Lets Dagger construct UserCreditRecordGatewayImpl from a CustomerService. The create method
 * keeps the given provider in a new factory. Each get call pulls a CustomerService from that
 * provider and builds a new gateway through newInstance, so no gateway is shared. The static
 * newInstance also works with a service the caller already holds.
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
public final class UserRepositoryFactory implements Factory<UserCreditRecordGatewayImpl> {
    public final Provider<CustomerService> provider;

    public UserRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static UserRepositoryFactory create(Provider<CustomerService> provider) {
        return new UserRepositoryFactory(provider);
    }

    public static UserCreditRecordGatewayImpl newInstance(CustomerService customerService) {
        return new UserCreditRecordGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public UserCreditRecordGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
