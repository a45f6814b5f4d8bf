/*
 * Dagger members injector for RestrictedDocumentSelectionFragment that sets its viewModelProvider
 * field. Unlike injectors that resolve a value, injectMembers hands over the Provider itself, so
 * no view model is created during injection. The fragment decides when to call get and how many
 * times.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument;

import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.InjectedFieldSignature;
import com.ixsafen.dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestrictedDocumentSelectionFragment_MembersInjector implements MembersInjector<RestrictedDocumentSelectionFragment> {
  private final Provider<RestrictedDocumentSelectionViewModel> viewModelProvider;

  public RestrictedDocumentSelectionFragment_MembersInjector(
      Provider<RestrictedDocumentSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RestrictedDocumentSelectionFragment> create(
      Provider<RestrictedDocumentSelectionViewModel> viewModelProvider) {
    return new RestrictedDocumentSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RestrictedDocumentSelectionFragment instance) {
    injectViewModelProvider(instance, viewModelProvider);
  }

  @InjectedFieldSignature("com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionFragment.viewModelProvider")
  public static void injectViewModelProvider(RestrictedDocumentSelectionFragment instance,
      Provider<RestrictedDocumentSelectionViewModel> viewModelProvider) {
    // The field must stay assignable from this package. Its type is the Provider, so changing it
    // to the view model type would also require changing injectMembers.
    instance.viewModelProvider = viewModelProvider;
  }
}
