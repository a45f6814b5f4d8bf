package electronicsignature.documents;

import analytics.AppNavigator;

import injection.ComponentMarker;
import injection.DaggerGenerated;
import injection.Factory;
import injection.Metadata;

import app.api3.SessionState;

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel;

import providers.Provider2;

/**
 * Builds ElectronicSignatureDocumentsViewModel from two providers. get() always returns a new view
 * model and caches nothing here.
 */
@ComponentMarker
@Metadata
@DaggerGenerated
public final class ElectronicSignatureDocumentsViewModel_Factory implements Factory<ElectronicSignatureDocumentsViewModel> {
  /**
   * Supplies the SessionState that becomes the view model's first constructor argument.
   */
  public final Provider2<SessionState> documentsRepositoryProvider;

  /**
   * Supplies the AppNavigator that becomes the second constructor argument.
   */
  public final Provider2<AppNavigator> sessionProvider;

  public ElectronicSignatureDocumentsViewModel_Factory(
      Provider2<SessionState> documentsRepositoryProvider,
      Provider2<AppNavigator> sessionProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ElectronicSignatureDocumentsViewModel get() {
    return newInstance(documentsRepositoryProvider.get(), sessionProvider.get());
  }

  public static ElectronicSignatureDocumentsViewModel_Factory create(
      Provider2<SessionState> documentsRepositoryProvider,
      Provider2<AppNavigator> sessionProvider) {
    return new ElectronicSignatureDocumentsViewModel_Factory(documentsRepositoryProvider, sessionProvider);
  }

  /**
   * Used when the dependencies are already resolved. Order is SessionState first, then
   * AppNavigator, as the constructor expects.
   */
  public static ElectronicSignatureDocumentsViewModel newInstance(
      SessionState documentsRepository, AppNavigator session) {
    return new ElectronicSignatureDocumentsViewModel(documentsRepository, session);
  }
}
