package signature;

import analytics2.AnalyticsLogger;

import bm.N_2;

import com.beltara.unicomer.signature.SignatureViewModel;

import app.gateway.DocumentSignatureService;

import analytics.AppNavigator;

import app.api3.SessionState;

import Ti.r_2;
import Ti.s_2;

@Ti.e_2
@r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@s_2
public final class SignatureViewModel_Factory implements Ti.h_2<SignatureViewModel> {
    public final el.c_2<AnalyticsLogger> auditProvider;
    public final el.c_2<SessionState> gatewayProvider;
    public final el.c_2<DocumentSignatureService> repositoryProvider;
    public final el.c_2<N_2> scopeProvider;
    public final el.c_2<AppNavigator> validatorProvider;

    /**
     * validatorProvider supplies the AppNavigator and gatewayProvider supplies the SessionState.
     * The argument order scope, repository, validator, gateway, audit must match newInstance and
     * the SignatureViewModel constructor.
     */
    public SignatureViewModel_Factory(el.c_2<N_2> scope, el.c_2<DocumentSignatureService> repository, el.c_2<AppNavigator> validator, el.c_2<SessionState> gateway, el.c_2<AnalyticsLogger> audit) {
        this.scopeProvider = scope;
        this.repositoryProvider = repository;
        this.validatorProvider = validator;
        this.gatewayProvider = gateway;
        this.auditProvider = audit;
    }

    public static SignatureViewModel_Factory create(el.c_2<N_2> scope, el.c_2<DocumentSignatureService> repository, el.c_2<AppNavigator> validator, el.c_2<SessionState> gateway, el.c_2<AnalyticsLogger> audit) {
        return new SignatureViewModel_Factory(scope, repository, validator, gateway, audit);
    }

    public static SignatureViewModel newInstance(N_2 scope, DocumentSignatureService repository, AppNavigator validator, SessionState gateway, AnalyticsLogger audit) {
        return new SignatureViewModel(scope, repository, validator, gateway, audit);
    }

    @Override
    public SignatureViewModel get() {
        return newInstance(this.scopeProvider.get(), this.repositoryProvider.get(), this.validatorProvider.get(), this.gatewayProvider.get(), this.auditProvider.get());
    }
}
