/*
 * Requests the IxsafenFetcher from its provider on each get() and passes it on. The class
 * annotation names AVCHostScope. This class stores no MotionApi, so any one-per-scope reuse must
 * come from whatever holds this factory.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.MotionApi;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

/**
 * Builds MotionApi from the IxsafenFetcher through the host module companion.
 */
@e_2
@r_2
@s_2("com.ixsafen.android.sdk.capture.component.active.video.capture.di.host.AVCHostScope")
public final class AVCHostModule_Companion_ProvideMotionApiFactory implements h_2<MotionApi> {
  private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

  public AVCHostModule_Companion_ProvideMotionApiFactory(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    this.ixsafenFetcherProvider = ixsafenFetcherProvider;
  }

  @Override
  public MotionApi get() {
    // The fetcher is requested on every call and handed directly to provideMotionApi.
    return provideMotionApi(ixsafenFetcherProvider.get());
  }

  public static AVCHostModule_Companion_ProvideMotionApiFactory create(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    return new AVCHostModule_Companion_ProvideMotionApiFactory(ixsafenFetcherProvider);
  }

  /**
   * Callable directly with a fetcher already in hand, bypassing the provider.
   */
  public static MotionApi provideMotionApi(IxsafenFetcher ixsafenFetcher) {
    MotionApi motionApi = AVCHostModule.Companion.provideMotionApi(ixsafenFetcher);
    p_2.f(motionApi);
    return motionApi;
  }
}
