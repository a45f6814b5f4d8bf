/*
 * Builds CreditRequestRecordGatewayImpl from a LocalDatabase, for Dagger, rather than from the
 * remote CustomerService the other factories use. The create method wraps the database provider in
 * a new factory. Each get call resolves a LocalDatabase and passes it to newInstance, which
 * constructs a new gateway every time.
 */
package app.gateway;

import app.data.repository.LocalDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStoreFactory implements Factory<CreditRequestRecordGatewayImpl> {
    public final Provider<LocalDatabase> dataProvider;

    public LocalStoreFactory(Provider<LocalDatabase> provider) {
        this.dataProvider = provider;
    }

    public static LocalStoreFactory create(Provider<LocalDatabase> provider) {
        return new LocalStoreFactory(provider);
    }

    public static CreditRequestRecordGatewayImpl newInstance(LocalDatabase localDatabase) {
        return new CreditRequestRecordGatewayImpl(localDatabase);
    }

    @Override // javax.inject.Provider
    public CreditRequestRecordGatewayImpl get() {
        return newInstance(this.dataProvider.get());
    }
}
