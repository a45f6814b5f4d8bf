/*
 * Builds SendDocumentSignatureUseCase objects for Dagger from two dependencies, a CustomerService
 * and a SessionState. The create method and the constructor take the service first and the session
 * second. Each get call resolves both providers in that order and passes them to newInstance, so
 * every call yields a new use case.
 */
package app.gateway;

import app.api3.CustomerService;
import app.api3.SessionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryFactory implements Factory<SendDocumentSignatureUseCase> {
    public final Provider<SessionState> configProvider;
    public final Provider<CustomerService> serviceProvider;

    /**
     * The field order differs from the parameter order, but each provider is stored in its
     * matching field, so swapping arguments here would inject the wrong types.
     */
    public PaymentRepositoryFactory(Provider<CustomerService> provider, Provider<SessionState> sessionProvider) {
        this.serviceProvider = provider;
        this.configProvider = sessionProvider;
    }

    public static PaymentRepositoryFactory create(Provider<CustomerService> provider, Provider<SessionState> sessionProvider) {
        return new PaymentRepositoryFactory(provider, sessionProvider);
    }

    public static SendDocumentSignatureUseCase newInstance(CustomerService customerService, SessionState sessionState) {
        return new SendDocumentSignatureUseCase(customerService, sessionState);
    }

    @Override // javax.inject.Provider
    public SendDocumentSignatureUseCase get() {
        // The service is resolved before the session, matching the order of newInstance and of the
        // use case constructor.
        return newInstance(this.serviceProvider.get(), this.configProvider.get());
    }
}
