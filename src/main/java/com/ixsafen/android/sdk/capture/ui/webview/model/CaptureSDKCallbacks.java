/*
 * Named callbacks of the capture SDK's web view, each holding a string id such as
 * captureModuleFinish, read through an accessor on a type marked with the internal API annotation.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model;

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi;

import androidx.annotation.NonNull;

@InternalIxsafenApi
public enum CaptureSDKCallbacks {
  CAPTURE_MODULE_FINISH("captureModuleFinish"),
  CAPTURE_MODULE_ERROR("captureModuleError"),
  CAPTURE_MODULE_UNSUPPORTED("captureModuleUnsupported"),
  CROSS_DEVICE_START("crossDeviceStart"),
  ANALYTICS_SEND("analyticsSend"),
  NAVIGATION_BACK("navigationBack");

  @NonNull
  private final String id;

  CaptureSDKCallbacks(String str) {
    this.id = str;
  }

  /**
   * toString is not overridden, so converting a constant to text gives its name, not this id.
   */
  @NonNull
  public final String getId$ixsafen_capture_sdk_core_release() {
    return this.id;
  }
}
