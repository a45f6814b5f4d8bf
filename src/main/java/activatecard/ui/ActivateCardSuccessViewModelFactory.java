/*
 * Dagger factory that builds `ActivateCardSuccessViewModel` from a `SessionState`. `get` pulls a
 * value from the provider on each call and passes it to `newInstance`, which callers already
 * holding a `SessionState` can call directly.
 */
package activatecard.ui;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.api3.SessionState;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateCardSuccessViewModelFactory implements Factory<ActivateCardSuccessViewModel> {
  public final Provider<SessionState> arg0Provider;

  public ActivateCardSuccessViewModelFactory(Provider<SessionState> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  public static ActivateCardSuccessViewModelFactory create(Provider<SessionState> arg0Provider) {
    return new ActivateCardSuccessViewModelFactory(arg0Provider);
  }

  public static ActivateCardSuccessViewModel newInstance(SessionState arg0) {
    return new ActivateCardSuccessViewModel(arg0);
  }

  @Override
  public ActivateCardSuccessViewModel get() {
    // Nothing is cached, so every call constructs a new view model with a freshly fetched
    // `SessionState`.
    return newInstance(arg0Provider.get());
  }
}
