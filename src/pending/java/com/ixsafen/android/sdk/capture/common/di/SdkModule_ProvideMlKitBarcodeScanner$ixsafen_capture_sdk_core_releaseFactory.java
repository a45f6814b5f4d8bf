/*
 * Supplies an ML Kit BarcodeScanner by calling the held SdkModule each time get() runs. The
 * $-suffixed method name must match the module's method exactly, since the static method calls it
 * by that name.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class SdkModule_ProvideMlKitBarcodeScanner$ixsafen_capture_sdk_core_releaseFactory implements h_2<BarcodeScanner> {
  private final SdkModule module;

  public SdkModule_ProvideMlKitBarcodeScanner$ixsafen_capture_sdk_core_releaseFactory(
      SdkModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScanner get() {
    return provideMlKitBarcodeScanner$ixsafen_capture_sdk_core_release(module);
  }

  public static SdkModule_ProvideMlKitBarcodeScanner$ixsafen_capture_sdk_core_releaseFactory create(
      SdkModule module) {
    return new SdkModule_ProvideMlKitBarcodeScanner$ixsafen_capture_sdk_core_releaseFactory(module);
  }

  /**
   * Usable without a factory when a module instance is at hand; it returns a new scanner only if
   * the module itself builds one.
   */
  public static BarcodeScanner provideMlKitBarcodeScanner$ixsafen_capture_sdk_core_release(
      SdkModule instance) {
    BarcodeScanner scanner = instance.provideMlKitBarcodeScanner$ixsafen_capture_sdk_core_release();
    p_2.f(scanner);
    return scanner;
  }
}
