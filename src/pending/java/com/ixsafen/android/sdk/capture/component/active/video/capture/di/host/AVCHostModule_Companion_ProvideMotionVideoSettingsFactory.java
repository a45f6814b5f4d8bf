/*
 * Obtains SdkConfiguration.MotionCapture.MotionVideoSettings from IxsafenRemoteConfig through
 * AVCHostModule.Companion. The config is read from its provider on each get(). Unlike the
 * MotionApi and MotionDataSource factories, the s_2 annotation here carries no scope name, and
 * nothing is cached, so each get() reflects the remote config at that moment.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.api.client.data.SdkConfiguration;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class AVCHostModule_Companion_ProvideMotionVideoSettingsFactory implements h_2<SdkConfiguration.MotionCapture.MotionVideoSettings> {
  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public AVCHostModule_Companion_ProvideMotionVideoSettingsFactory(
      Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public SdkConfiguration.MotionCapture.MotionVideoSettings get() {
    // The config is requested fresh, so settings are derived again on every call.
    return provideMotionVideoSettings(ixsafenRemoteConfigProvider.get());
  }

  public static AVCHostModule_Companion_ProvideMotionVideoSettingsFactory create(
      Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    return new AVCHostModule_Companion_ProvideMotionVideoSettingsFactory(ixsafenRemoteConfigProvider);
  }

  /**
   * Callable directly with a config already at hand; which settings come back is decided by the
   * companion.
   */
  public static SdkConfiguration.MotionCapture.MotionVideoSettings provideMotionVideoSettings(
      IxsafenRemoteConfig ixsafenRemoteConfig) {
    SdkConfiguration.MotionCapture.MotionVideoSettings settings = AVCHostModule.Companion.provideMotionVideoSettings(ixsafenRemoteConfig);
    p_2.f(settings);
    return settings;
  }
}
