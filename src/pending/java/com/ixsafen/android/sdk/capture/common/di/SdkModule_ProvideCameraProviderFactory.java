/*
 * Supplies a ListenableFuture of the CameraX ProcessCameraProvider by passing a Context to the
 * held SdkModule. The Context is drawn from a Provider at each get(). The future is returned
 * without waiting on it, so callers must wait for it or attach a listener before using the camera
 * provider.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2("com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext")
@s_2
public final class SdkModule_ProvideCameraProviderFactory implements h_2<ListenableFuture<ProcessCameraProvider>> {
  private final SdkModule module;

  /**
   * Asked for a Context on every get(); the class annotation names the ApplicationContext
   * qualifier.
   */
  private final Provider<Context> applicationContextProvider;

  public SdkModule_ProvideCameraProviderFactory(SdkModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ListenableFuture<ProcessCameraProvider> get() {
    // The Context is fetched anew on each call and passed straight through; nothing here blocks on
    // the returned future.
    return provideCameraProvider(module, applicationContextProvider.get());
  }

  public static SdkModule_ProvideCameraProviderFactory create(SdkModule module,
      Provider<Context> applicationContextProvider) {
    return new SdkModule_ProvideCameraProviderFactory(module, applicationContextProvider);
  }

  /**
   * Static path for callers that already hold both the module and a Context.
   */
  public static ListenableFuture<ProcessCameraProvider> provideCameraProvider(SdkModule instance,
      Context applicationContext) {
    ListenableFuture<ProcessCameraProvider> cameraProvider = instance.provideCameraProvider(applicationContext);
    p_2.f(cameraProvider);
    return cameraProvider;
  }
}
