/*
 * Builds DeleteAccountViewModel instances for Dagger from a SessionState provider. get asks the
 * provider for a SessionState on every call and wraps it in a new view model, while newInstance
 * serves callers that already hold a SessionState.
 */
package compose;

import javax.inject.Provider;
import app.api3.SessionState;

import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
    public final Provider<SessionState> sessionStateProvider;
    
    public DeleteAccountViewModelFactory(final Provider<SessionState> sessionStateProvider) {
        super();
        this.sessionStateProvider = sessionStateProvider;
    }
    
    public static DeleteAccountViewModelFactory create(final Provider<SessionState> instance) {
        return new DeleteAccountViewModelFactory(instance);
    }
    
    public static DeleteAccountViewModel newInstance(final SessionState sessionState) {
        return new DeleteAccountViewModel(sessionState);
    }
    
    @Override
    public DeleteAccountViewModel get() {
        // The provider is consulted on each call, so whether two view models share one
        // SessionState depends on how that provider is scoped.
        final SessionState sessionState = this.sessionStateProvider.get();
        return new DeleteAccountViewModel(sessionState);
    }
}
