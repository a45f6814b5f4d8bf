/*
 * Supplies the MotionDataSource by gathering a token provider, a demo data source and a remote
 * data source from three providers and passing all three to AVCHostModule.Companion. Both the demo
 * and the remote source are obtained on every get(), even though the companion returns a single
 * MotionDataSource; what it does with each is not decided here. The class annotation names
 * AVCHostScope, yet this class caches no result.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.demo.MotionDemoDataSource;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.MotionRemoteDataSource;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.MotionDataSource;
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2("com.ixsafen.android.sdk.capture.component.active.video.capture.di.host.AVCHostScope")
public final class AVCHostModule_Companion_ProvideMotionDataSource$ixsafen_capture_sdk_core_releaseFactory implements h_2<MotionDataSource> {
  /**
   * Despite the field name, this is a Provider of IxsafenTokenProvider, and its get() yields the
   * token provider object itself, not a token.
   */
  private final Provider<IxsafenTokenProvider> ixsafenTokenProvider;

  /**
   * Queried on every get(), even when the remote source is the one that ends up used.
   */
  private final Provider<MotionDemoDataSource> motionDemoDataSourceProvider;

  private final Provider<MotionRemoteDataSource> motionRemoteDataSourceProvider;

  public AVCHostModule_Companion_ProvideMotionDataSource$ixsafen_capture_sdk_core_releaseFactory(
      Provider<IxsafenTokenProvider> ixsafenTokenProvider,
      Provider<MotionDemoDataSource> motionDemoDataSourceProvider,
      Provider<MotionRemoteDataSource> motionRemoteDataSourceProvider) {
    this.ixsafenTokenProvider = ixsafenTokenProvider;
    this.motionDemoDataSourceProvider = motionDemoDataSourceProvider;
    this.motionRemoteDataSourceProvider = motionRemoteDataSourceProvider;
  }

  @Override
  public MotionDataSource get() {
    // Providers are asked in order: token provider, then demo, then remote. Any work done while
    // building those objects happens in that order on each call.
    return provideMotionDataSource$ixsafen_capture_sdk_core_release(ixsafenTokenProvider.get(), motionDemoDataSourceProvider.get(), motionRemoteDataSourceProvider.get());
  }

  public static AVCHostModule_Companion_ProvideMotionDataSource$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<IxsafenTokenProvider> ixsafenTokenProvider,
      Provider<MotionDemoDataSource> motionDemoDataSourceProvider,
      Provider<MotionRemoteDataSource> motionRemoteDataSourceProvider) {
    // Mirrors the constructor argument for argument; a new factory is made on each call.
    return new AVCHostModule_Companion_ProvideMotionDataSource$ixsafen_capture_sdk_core_releaseFactory(ixsafenTokenProvider, motionDemoDataSourceProvider, motionRemoteDataSourceProvider);
  }

  /**
   * The $ixsafen_capture_sdk_core_release suffix matches the companion method's name, so renaming
   * one means renaming the other.
   */
  public static MotionDataSource provideMotionDataSource$ixsafen_capture_sdk_core_release(
      IxsafenTokenProvider ixsafenTokenProvider, MotionDemoDataSource motionDemoDataSource,
      MotionRemoteDataSource motionRemoteDataSource) {
    MotionDataSource motionDataSource = AVCHostModule.Companion.provideMotionDataSource$ixsafen_capture_sdk_core_release(ixsafenTokenProvider, motionDemoDataSource, motionRemoteDataSource);
    p_2.f(motionDataSource);
    return motionDataSource;
  }
}
