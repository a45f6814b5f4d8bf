/*
 * Dagger factory that builds `ActivateCardViewModel` from four providers: a PIN-condition use
 * case, a `SessionState`, a `CoroutineDispatcher` and a `Tracker`. `create` and the constructor
 * only store the providers. `get` resolves each one and passes the values to `newInstance`, which
 * maps them one-to-one onto the view model's constructor. The class annotation carries a
 * dispatcher name as metadata.
 */
package activatecard.ui;

import generated.ComponentMarker;
import generated.DaggerGenerated;
import generated.Factory;
import generated.Metadata;

import coroutines.CoroutineDispatcher;

import analytics.Tracker;

import providers.Provider2;

import app.api3.SessionState;

import usecase.ValidatePinConditionsUseCase;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel;

@ComponentMarker
@Metadata(
    "com.beltara.unicomer.unipay.core.di.MainDispatcher"
)
@DaggerGenerated
public final class ActivateCardViewModelFactory implements Factory<ActivateCardViewModel> {
  /**
   * Fields are named by constructor position (`arg0` through `arg3`), and that order must match
   * `newInstance` and the view model's constructor.
   */
  public final Provider2<ValidatePinConditionsUseCase> arg0Provider;

  public final Provider2<SessionState> arg1Provider;

  public final Provider2<CoroutineDispatcher> arg2Provider;

  public final Provider2<Tracker> arg3Provider;

  public ActivateCardViewModelFactory(Provider2<ValidatePinConditionsUseCase> arg0Provider,
      Provider2<SessionState> arg1Provider, Provider2<CoroutineDispatcher> arg2Provider,
      Provider2<Tracker> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static ActivateCardViewModelFactory create(
      Provider2<ValidatePinConditionsUseCase> arg0Provider,
      Provider2<SessionState> arg1Provider, Provider2<CoroutineDispatcher> arg2Provider,
      Provider2<Tracker> arg3Provider) {
    return new ActivateCardViewModelFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static ActivateCardViewModel newInstance(ValidatePinConditionsUseCase arg0,
      SessionState arg1, CoroutineDispatcher arg2, Tracker arg3) {
    // Arguments keep their positions; swapping two of them only compiles if their types happen to
    // match.
    return new ActivateCardViewModel(arg0, arg1, arg2, arg3);
  }

  @Override
  public ActivateCardViewModel get() {
    // Each call resolves the providers in order `arg0` to `arg3` and builds a new view model; if
    // any provider throws, nothing is constructed.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
