/*
 * Creates ReviewDocumentViewModel instances for injection from five held dependency sources. Each
 * get() pulls one value from every source in constructor order and passes them to newInstance.
 * Nothing is cached here: create() and the constructor only store the sources, and every get()
 * builds a fresh view model.
 */
package onboarding.documentreview;

import analytics.AnalyticsEventHandler;
import analytics2.AnalyticsLogger;

import app.api3.SessionState;

import bm.N_2;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentViewModel;

import el.c_2;

import ixsafen.IxsafenUserApi;

@Ti.e_2
@Ti.r_2("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@Ti.s_2
public final class ReviewDocumentViewModelFactory implements Ti.h_2<ReviewDocumentViewModel> {
    public final c_2<IxsafenUserApi> documentRepository;
    /**
     * Source of the N_2 value passed as newInstance's coroutineDispatcher argument.
     */
    public final c_2<N_2> mainDispatcher;
    public final c_2<SessionState> sessionStore;
    public final c_2<AnalyticsEventHandler> analyticsTracker;
    /**
     * Field names don't follow their types: documentRepository holds IxsafenUserApi,
     * analyticsTracker an AnalyticsEventHandler, configProvider an AnalyticsLogger.
     */
    public final c_2<AnalyticsLogger> configProvider;

    /**
     * Stores the five sources without calling them; values are obtained only in get().
     */
    public ReviewDocumentViewModelFactory(c_2<IxsafenUserApi> documentRepository,
                                          c_2<N_2> mainDispatcher,
                                          c_2<SessionState> sessionStore,
                                          c_2<AnalyticsEventHandler> analyticsTracker,
                                          c_2<AnalyticsLogger> configProvider) {
        this.documentRepository = documentRepository;
        this.mainDispatcher = mainDispatcher;
        this.sessionStore = sessionStore;
        this.analyticsTracker = analyticsTracker;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point equal to the constructor; the sources are stored unchecked.
     */
    public static ReviewDocumentViewModelFactory create(c_2<IxsafenUserApi> documentRepository,
                                                        c_2<N_2> mainDispatcher,
                                                        c_2<SessionState> sessionStore,
                                                        c_2<AnalyticsEventHandler> analyticsTracker,
                                                        c_2<AnalyticsLogger> configProvider) {
        return new ReviewDocumentViewModelFactory(documentRepository, mainDispatcher, sessionStore, analyticsTracker, configProvider);
    }

    /**
     * Argument order must match the ReviewDocumentViewModel constructor exactly; AnalyticsEventHandler and
     * AnalyticsLogger are distinct types, so a swap fails to compile, but the names above can
     * mislead.
     */
    public static ReviewDocumentViewModel newInstance(IxsafenUserApi ixsafenUserApi,
                                                      N_2 coroutineDispatcher,
                                                      SessionState sessionState,
                                                      AnalyticsEventHandler analyticsEventHandler,
                                                      AnalyticsLogger analyticsLogger) {
        return new ReviewDocumentViewModel(ixsafenUserApi, coroutineDispatcher, sessionState, analyticsEventHandler, analyticsLogger);
    }

    @Override
    public ReviewDocumentViewModel get() {
        // Each call asks all five sources for values, from left to right, and builds a new view
        // model; whether a source hands back a shared value depends on that source.
        return newInstance(this.documentRepository.get(), this.mainDispatcher.get(), this.sessionStore.get(), this.analyticsTracker.get(), this.configProvider.get());
    }
}
