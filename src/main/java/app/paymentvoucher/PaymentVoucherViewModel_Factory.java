/*
 * Creates PaymentVoucherViewModel instances from three providers. The constructor and create only
 * store the providers. Each get call pulls a CoroutineDispatcher, a SessionState and a
 * PostUserCommentApi in that order, then passes them to newInstance, which calls the view model
 * constructor positionally.
 */
package app.paymentvoucher;

import app.api.PostUserCommentApi;

import app.api3.SessionState;

import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.beltara.unicomer.unipay.core.di.MainDispatcher")
@DaggerGenerated
public final class PaymentVoucherViewModel_Factory implements Factory<PaymentVoucherViewModel> {
  public final Provider<CoroutineDispatcher> paymentRepositoryProvider;

  public final Provider<SessionState> sessionProvider;

  public final Provider<PostUserCommentApi> voucherServiceProvider;

  public PaymentVoucherViewModel_Factory(
      Provider<CoroutineDispatcher> paymentRepositoryProvider,
      Provider<SessionState> sessionProvider,
      Provider<PostUserCommentApi> voucherServiceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.voucherServiceProvider = voucherServiceProvider;
  }

  @Override
  public PaymentVoucherViewModel get() {
    // The three types differ, so an edit that breaks the constructor's argument order fails to
    // compile instead of mixing up arguments; every call asks all three providers again.
    return newInstance(paymentRepositoryProvider.get(), sessionProvider.get(), voucherServiceProvider.get());
  }

  public static PaymentVoucherViewModel_Factory create(
      Provider<CoroutineDispatcher> paymentRepositoryProvider,
      Provider<SessionState> sessionProvider,
      Provider<PostUserCommentApi> voucherServiceProvider) {
    return new PaymentVoucherViewModel_Factory(paymentRepositoryProvider, sessionProvider, voucherServiceProvider);
  }

  /**
   * Usable without providers when the three objects are already at hand. The arguments go to the
   * constructor in the same order as here.
   */
  public static PaymentVoucherViewModel newInstance(CoroutineDispatcher paymentRepository,
      SessionState session, PostUserCommentApi voucherService) {
    return new PaymentVoucherViewModel(paymentRepository, session, voucherService);
  }
}
