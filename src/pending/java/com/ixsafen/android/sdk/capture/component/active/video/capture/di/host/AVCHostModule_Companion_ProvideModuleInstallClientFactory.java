/*
 * Supplies a Play services ModuleInstallClient, built by AVCHostModule.Companion from a Context.
 * get() reads that Context from contextProvider on each call. The class annotation names the
 * ApplicationContext qualifier.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import android.content.Context;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2("com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext")
@s_2
public final class AVCHostModule_Companion_ProvideModuleInstallClientFactory implements h_2<ModuleInstallClient> {
  private final Provider<Context> contextProvider;

  public AVCHostModule_Companion_ProvideModuleInstallClientFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleInstallClient get() {
    // The Context is fetched per call, so each get() asks the companion for a client again.
    return provideModuleInstallClient(contextProvider.get());
  }

  public static AVCHostModule_Companion_ProvideModuleInstallClientFactory create(
      Provider<Context> contextProvider) {
    return new AVCHostModule_Companion_ProvideModuleInstallClientFactory(contextProvider);
  }

  /**
   * Static path for callers already holding a Context; the result goes through p_2.f before it is
   * returned.
   */
  public static ModuleInstallClient provideModuleInstallClient(Context context) {
    ModuleInstallClient client = AVCHostModule.Companion.provideModuleInstallClient(context);
    p_2.f(client);
    return client;
  }
}
