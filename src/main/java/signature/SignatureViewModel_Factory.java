/*
 * Dagger factory that builds SignatureViewModel from five providers: a coroutine dispatcher, a
 * DocumentSignatureService, an AnalyticsEventHandler, a SessionState and an AnalyticsLogger.
 * create only stores the providers. get pulls one value from each provider and passes them through
 * newInstance to the view-model constructor, so each get call yields a new view model.
 */
package signature;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import analytics2.AnalyticsLogger;

import kotlinx.coroutines.CoroutineDispatcher;

import com.beltara.unicomer.signature.SignatureViewModel;

import app.gateway.DocumentSignatureService;

import analytics.AnalyticsEventHandler;

import app.api3.SessionState;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@ScopeMetadata
public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
    public final Provider<AnalyticsLogger> auditProvider;
    public final Provider<SessionState> gatewayProvider;
    /**
     * Field names differ from their types: scopeProvider holds the dispatcher, repositoryProvider
     * the DocumentSignatureService and auditProvider the AnalyticsLogger.
     */
    public final Provider<DocumentSignatureService> repositoryProvider;
    public final Provider<CoroutineDispatcher> scopeProvider;
    public final Provider<AnalyticsEventHandler> validatorProvider;

    /**
     * validatorProvider supplies the AnalyticsEventHandler and gatewayProvider supplies the SessionState.
     * The argument order scope, repository, validator, gateway, audit must match newInstance and
     * the SignatureViewModel constructor.
     */
    public SignatureViewModel_Factory(Provider<CoroutineDispatcher> scope, Provider<DocumentSignatureService> repository, Provider<AnalyticsEventHandler> validator, Provider<SessionState> gateway, Provider<AnalyticsLogger> audit) {
        this.scopeProvider = scope;
        this.repositoryProvider = repository;
        this.validatorProvider = validator;
        this.gatewayProvider = gateway;
        this.auditProvider = audit;
    }

    public static SignatureViewModel_Factory create(Provider<CoroutineDispatcher> scope, Provider<DocumentSignatureService> repository, Provider<AnalyticsEventHandler> validator, Provider<SessionState> gateway, Provider<AnalyticsLogger> audit) {
        return new SignatureViewModel_Factory(scope, repository, validator, gateway, audit);
    }

    /**
     * Builds the view model straight from values the caller already has, without touching any
     * provider.
     */
    public static SignatureViewModel newInstance(CoroutineDispatcher scope, DocumentSignatureService repository, AnalyticsEventHandler validator, SessionState gateway, AnalyticsLogger audit) {
        return new SignatureViewModel(scope, repository, validator, gateway, audit);
    }

    @Override
    public SignatureViewModel get() {
        // Every call reads every provider again, in constructor order, so nothing is cached
        // between calls.
        return newInstance(this.scopeProvider.get(), this.repositoryProvider.get(), this.validatorProvider.get(), this.gatewayProvider.get(), this.auditProvider.get());
    }
}
