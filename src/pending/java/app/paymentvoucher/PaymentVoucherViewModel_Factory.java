package app.paymentvoucher;

import app.api.PostUserCommentApi;

import app.api3.SessionState;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import coroutines.CoroutineDispatcher;

import daggerinternal.DaggerGenerated;
import daggerinternal.Factory;
import daggerinternal.QualifierAnnotation;
import daggerinternal.ScopeAnnotation;

import inject.Provider2;

/**
 * The qualifier selects which CoroutineDispatcher binding feeds the first provider.
 */
@ScopeAnnotation
@QualifierAnnotation("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class PaymentVoucherViewModel_Factory implements Factory<PaymentVoucherViewModel> {
  public final Provider2<CoroutineDispatcher> paymentRepositoryProvider;

  public final Provider2<SessionState> sessionProvider;

  public final Provider2<PostUserCommentApi> voucherServiceProvider;

  public PaymentVoucherViewModel_Factory(
      Provider2<CoroutineDispatcher> paymentRepositoryProvider,
      Provider2<SessionState> sessionProvider,
      Provider2<PostUserCommentApi> voucherServiceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.voucherServiceProvider = voucherServiceProvider;
  }

  @Override
  public PaymentVoucherViewModel get() {
    // Every call queries all three providers and builds a new PaymentVoucherViewModel.
    return newInstance(paymentRepositoryProvider.get(), sessionProvider.get(), voucherServiceProvider.get());
  }

  public static PaymentVoucherViewModel_Factory create(
      Provider2<CoroutineDispatcher> paymentRepositoryProvider,
      Provider2<SessionState> sessionProvider,
      Provider2<PostUserCommentApi> voucherServiceProvider) {
    return new PaymentVoucherViewModel_Factory(paymentRepositoryProvider, sessionProvider, voucherServiceProvider);
  }

  /**
   * Arguments are positional and must follow the view model constructor order:
   * CoroutineDispatcher, SessionState, PostUserCommentApi.
   */
  public static PaymentVoucherViewModel newInstance(CoroutineDispatcher paymentRepository,
      SessionState session, PostUserCommentApi voucherService) {
    return new PaymentVoucherViewModel(paymentRepository, session, voucherService);
  }
}
