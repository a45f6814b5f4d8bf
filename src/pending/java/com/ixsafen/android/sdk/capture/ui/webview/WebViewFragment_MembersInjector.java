/*
 * Injects a WebViewFragment's members from two providers stored at construction. injectMembers
 * first sets the fragment's storage through BaseFragment_MembersInjector, using a value fetched
 * from its provider at that moment. It then hands over the view-model provider itself rather than
 * an instance, so the fragment gets view models only when it asks the provider.
 */
package com.ixsafen.android.sdk.capture.ui.webview;

import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource;
import com.ixsafen.android.sdk.capture.ui.BaseFragment_MembersInjector;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.j_2;
import wf.r_2;

@e_2
@r_2
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<SharedPreferencesDataSource> storageProvider;

  private final Provider<WebViewViewModel> viewModelProvider;

  public WebViewFragment_MembersInjector(Provider<SharedPreferencesDataSource> storageProvider,
      Provider<WebViewViewModel> viewModelProvider) {
    this.storageProvider = storageProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor; each call makes a new injector around the given providers.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<SharedPreferencesDataSource> storageProvider,
      Provider<WebViewViewModel> viewModelProvider) {
    return new WebViewFragment_MembersInjector(storageProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // storageProvider.get() runs once per injection, so the fragment keeps the instance it had at
    // that time.
    BaseFragment_MembersInjector.injectStorage(instance, storageProvider.get());
    injectViewModelProvider(instance, viewModelProvider);
  }

  @j_2("com.ixsafen.android.sdk.capture.ui.webview.WebViewFragment.viewModelProvider")
  public static void injectViewModelProvider(WebViewFragment instance,
      Provider<WebViewViewModel> viewModelProvider) {
    // Writes the field directly, so viewModelProvider must stay visible from this package.
    instance.viewModelProvider = viewModelProvider;
  }
}
