/*
 * Supplies UciBodyAmountGatewayImpl instances built around a CustomerService, for Dagger. The
 * create method wraps a provider in a new factory. Each call to get fetches a CustomerService from
 * that provider and builds a new gateway through newInstance. No instance is kept between calls,
 * because the scope metadata is empty.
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
public final class CreditLineRepositoryFactory implements Factory<UciBodyAmountGatewayImpl> {
    public final Provider<CustomerService> provider;

    public CreditLineRepositoryFactory(Provider<CustomerService> provider) {
        this.provider = provider;
    }

    public static CreditLineRepositoryFactory create(Provider<CustomerService> provider) {
        return new CreditLineRepositoryFactory(provider);
    }

    public static UciBodyAmountGatewayImpl newInstance(CustomerService customerService) {
        // Takes an already resolved CustomerService, so callers can build the gateway without any
        // provider.
        return new UciBodyAmountGatewayImpl(customerService);
    }

    @Override // javax.inject.Provider
    public UciBodyAmountGatewayImpl get() {
        return newInstance(this.provider.get());
    }
}
