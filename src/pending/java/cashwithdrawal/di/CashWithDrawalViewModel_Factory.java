/*
 * Builds CashWithDrawalViewModel from three providers held as fields. get pulls one value from
 * each provider and passes them to newInstance, which calls the constructor in the order
 * dispatcher, session state, comment API. The dispatcher is the dependency carrying the
 * MainDispatcher qualifier named in the class metadata.
 */
package cashwithdrawal.di;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

import app.api.PostUserCommentApi;
import app.api3.SessionState;

import coroutines.CoroutineDispatcher;

import inject.Provider;

import com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class CashWithDrawalViewModel_Factory implements Factory<CashWithDrawalViewModel> {
  public final Provider<CoroutineDispatcher> firstDependency;

  public final Provider<SessionState> secondDependency;

  public final Provider<PostUserCommentApi> thirdDependency;

  public CashWithDrawalViewModel_Factory(Provider<CoroutineDispatcher> firstDependency,
      Provider<SessionState> secondDependency, Provider<PostUserCommentApi> thirdDependency) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
    this.thirdDependency = thirdDependency;
  }

  /**
   * Asks each provider again on every call, so each call yields a new view model; whether the
   * dependencies themselves are shared depends on how their providers are scoped.
   */
  @Override
  public CashWithDrawalViewModel get() {
    return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get());
  }

  public static CashWithDrawalViewModel_Factory create(
      Provider<CoroutineDispatcher> firstDependency, Provider<SessionState> secondDependency,
      Provider<PostUserCommentApi> thirdDependency) {
    return new CashWithDrawalViewModel_Factory(firstDependency, secondDependency, thirdDependency);
  }

  /**
   * Parameter order must match the constructor; get feeds it in field order first, second, third.
   */
  public static CashWithDrawalViewModel newInstance(CoroutineDispatcher mainDispatcher,
      SessionState sessionState, PostUserCommentApi commentApi) {
    return new CashWithDrawalViewModel(mainDispatcher, sessionState, commentApi);
  }
}
