/*
 * Dagger factory that builds ElectronicSignatureDocumentsViewModel from a SessionState and an
 * AnalyticsEventHandler, in that order. get() pulls both values from providers on each call;
 * create() wraps providers without calling them; newInstance() takes values already resolved.
 */
package electronicsignature.documents;

import analytics.AnalyticsEventHandler;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import app.api3.SessionState;

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElectronicSignatureDocumentsViewModel_Factory implements Factory<ElectronicSignatureDocumentsViewModel> {
  /**
   * Supplies the SessionState passed as the first constructor argument.
   */
  public final Provider<SessionState> documentsRepositoryProvider;

  /**
   * Supplies the AnalyticsEventHandler that becomes the second constructor argument.
   */
  public final Provider<AnalyticsEventHandler> sessionProvider;

  public ElectronicSignatureDocumentsViewModel_Factory(
      Provider<SessionState> documentsRepositoryProvider,
      Provider<AnalyticsEventHandler> sessionProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ElectronicSignatureDocumentsViewModel get() {
    // Each get() calls both providers and builds a new view model, so no instance is shared unless
    // a provider caches its value.
    return newInstance(documentsRepositoryProvider.get(), sessionProvider.get());
  }

  public static ElectronicSignatureDocumentsViewModel_Factory create(
      Provider<SessionState> documentsRepositoryProvider,
      Provider<AnalyticsEventHandler> sessionProvider) {
    // The providers are stored, not called; resolution waits until get().
    return new ElectronicSignatureDocumentsViewModel_Factory(documentsRepositoryProvider, sessionProvider);
  }

  /**
   * Used when the dependencies are already resolved. Order is SessionState first, then
   * AnalyticsEventHandler, as the constructor expects.
   */
  public static ElectronicSignatureDocumentsViewModel newInstance(
      SessionState documentsRepository, AnalyticsEventHandler session) {
    return new ElectronicSignatureDocumentsViewModel(documentsRepository, session);
  }
}
