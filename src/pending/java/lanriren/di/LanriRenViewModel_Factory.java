/*
 * Builds LanriRenViewModel from six providers: four service objects, the MainDispatcher-qualified
 * coroutine dispatcher and the session state. create and the constructor only store the providers.
 * get draws one value from each, in field order, and hands them to newInstance, which passes them
 * straight to the view model constructor.
 */
package lanriren.di;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

import app.vellelix.api.CreditQuotaService;
import app.vellelix.api.SalesEvaluationService;
import app.vellelix.api.SalesTypesService;
import app.vellelix.api.CreditRequestService;

import app.api3.SessionState;

import coroutines.CoroutineDispatcher;

import inject.Provider;

import com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class LanriRenViewModel_Factory implements Factory<LanriRenViewModel> {
  /**
   * Fields are named by position, so their order, matching newInstance's parameters, is what ties
   * each provider to its constructor argument.
   */
  public final Provider<CreditQuotaService> firstDependency;

  public final Provider<SalesEvaluationService> secondDependency;

  public final Provider<SalesTypesService> thirdDependency;

  public final Provider<CreditRequestService> fourthDependency;

  /**
   * The fifth provider feeds the mainDispatcher parameter, the dependency carrying the
   * MainDispatcher qualifier listed on the class.
   */
  public final Provider<CoroutineDispatcher> fifthDependency;

  public final Provider<SessionState> sixthDependency;

  public LanriRenViewModel_Factory(Provider<CreditQuotaService> firstDependency,
      Provider<SalesEvaluationService> secondDependency,
      Provider<SalesTypesService> thirdDependency,
      Provider<CreditRequestService> fourthDependency,
      Provider<CoroutineDispatcher> fifthDependency, Provider<SessionState> sixthDependency) {
    this.firstDependency = firstDependency;
    this.secondDependency = secondDependency;
    this.thirdDependency = thirdDependency;
    this.fourthDependency = fourthDependency;
    this.fifthDependency = fifthDependency;
    this.sixthDependency = sixthDependency;
  }

  /**
   * Each call draws fresh values from all six providers and builds a new view model. A provider
   * that throws stops the call before the constructor runs.
   */
  @Override
  public LanriRenViewModel get() {
    return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), sixthDependency.get());
  }

  public static LanriRenViewModel_Factory create(
      Provider<CreditQuotaService> firstDependency,
      Provider<SalesEvaluationService> secondDependency,
      Provider<SalesTypesService> thirdDependency,
      Provider<CreditRequestService> fourthDependency,
      Provider<CoroutineDispatcher> fifthDependency, Provider<SessionState> sixthDependency) {
    return new LanriRenViewModel_Factory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency);
  }

  /**
   * Being static, it can build the view model from six ready values without any providers or
   * factory instance.
   */
  public static LanriRenViewModel newInstance(CreditQuotaService creditQuotaService,
      SalesEvaluationService salesEvaluationService, SalesTypesService salesTypesService,
      CreditRequestService creditRequestService, CoroutineDispatcher mainDispatcher,
      SessionState sessionState) {
    return new LanriRenViewModel(creditQuotaService, salesEvaluationService, salesTypesService, creditRequestService, mainDispatcher, sessionState);
  }
}
