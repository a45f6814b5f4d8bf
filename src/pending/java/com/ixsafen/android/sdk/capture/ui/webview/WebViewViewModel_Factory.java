/*
 * Builds WebViewViewModel instances from three providers: the config, the URL provider and the
 * JSON parser. The constructor and create only store the providers. get resolves all three and
 * passes them to newInstance, so every get call constructs a new view model. newInstance lets a
 * caller skip the providers and pass ready values directly.
 */
package com.ixsafen.android.sdk.capture.ui.webview;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.javax.inject.Provider;

import kotlinx.serialization.json.Json;

import wf.e_2;
import wf.h_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class WebViewViewModel_Factory implements h_2<WebViewViewModel> {
  private final Provider<IxsafenConfig> ixsafenConfigProvider;

  private final Provider<WebViewUrlProvider> urlProvider;

  private final Provider<Json> parserProvider;

  public WebViewViewModel_Factory(Provider<IxsafenConfig> ixsafenConfigProvider,
      Provider<WebViewUrlProvider> urlProvider, Provider<Json> parserProvider) {
    this.ixsafenConfigProvider = ixsafenConfigProvider;
    this.urlProvider = urlProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The providers are read in the order of the view-model constructor's parameters, so config,
    // URL provider and parser stay aligned. Whether each get returns a shared or a fresh object
    // depends on the provider passed in.
    return newInstance(ixsafenConfigProvider.get(), urlProvider.get(), parserProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<IxsafenConfig> ixsafenConfigProvider,
      Provider<WebViewUrlProvider> urlProvider, Provider<Json> parserProvider) {
    return new WebViewViewModel_Factory(ixsafenConfigProvider, urlProvider, parserProvider);
  }

  /**
   * Takes already-resolved values, so a caller can build a view model without any providers.
   */
  public static WebViewViewModel newInstance(IxsafenConfig ixsafenConfig, WebViewUrlProvider urlProvider,
      Json parser) {
    return new WebViewViewModel(ixsafenConfig, urlProvider, parser);
  }
}
