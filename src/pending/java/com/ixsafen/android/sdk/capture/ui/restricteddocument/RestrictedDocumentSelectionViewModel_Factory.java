/*
 * Dagger factory that builds RestrictedDocumentSelectionViewModel from a
 * SupportedDocumentsRepository. create only stores the repository provider. get resolves it and
 * passes the repository to newInstance, which calls the constructor and can be used on its own
 * with a ready repository.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository;
import com.ixsafen.javax.inject.Provider;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;

/**
 * Both the scope and qualifier metadata are empty, so the binding is unscoped. Every get call
 * returns a new view model holding whatever repository the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictedDocumentSelectionViewModel_Factory implements Factory<RestrictedDocumentSelectionViewModel> {
  private final Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider;

  public RestrictedDocumentSelectionViewModel_Factory(
      Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider) {
    this.supportedDocumentsRepositoryProvider = supportedDocumentsRepositoryProvider;
  }

  @Override
  public RestrictedDocumentSelectionViewModel get() {
    return newInstance(supportedDocumentsRepositoryProvider.get());
  }

  public static RestrictedDocumentSelectionViewModel_Factory create(
      Provider<SupportedDocumentsRepository> supportedDocumentsRepositoryProvider) {
    return new RestrictedDocumentSelectionViewModel_Factory(supportedDocumentsRepositoryProvider);
  }

  public static RestrictedDocumentSelectionViewModel newInstance(
      SupportedDocumentsRepository supportedDocumentsRepository) {
    return new RestrictedDocumentSelectionViewModel(supportedDocumentsRepository);
  }
}
