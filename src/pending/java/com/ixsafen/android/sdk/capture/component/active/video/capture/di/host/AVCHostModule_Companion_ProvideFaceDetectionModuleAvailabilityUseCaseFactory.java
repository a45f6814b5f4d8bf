/*
 * Builds a GetFaceDetectionModuleAvailabilityUseCase through AVCHostModule.Companion from a Play
 * services ModuleInstallClient and an ML Kit FaceDetector. Each of these is taken from its
 * Provider when get() runs. A sibling factory in this package makes a ModuleInstallClient from a
 * Context, and this class only passes the two values through.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.mlkit.vision.face.FaceDetector;
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class AVCHostModule_Companion_ProvideFaceDetectionModuleAvailabilityUseCaseFactory implements h_2<GetFaceDetectionModuleAvailabilityUseCase> {
  private final Provider<ModuleInstallClient> installClientProvider;

  /**
   * Holds an ML Kit FaceDetector, even though the parameter is called a model.
   */
  private final Provider<FaceDetector> faceDetectionModelProvider;

  public AVCHostModule_Companion_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(
      Provider<ModuleInstallClient> installClientProvider,
      Provider<FaceDetector> faceDetectionModelProvider) {
    this.installClientProvider = installClientProvider;
    this.faceDetectionModelProvider = faceDetectionModelProvider;
  }

  @Override
  public GetFaceDetectionModuleAvailabilityUseCase get() {
    // The install client is requested first, then the detector, on each call; a new use case is
    // obtained from the companion every time because nothing is stored.
    return provideFaceDetectionModuleAvailabilityUseCase(installClientProvider.get(), faceDetectionModelProvider.get());
  }

  public static AVCHostModule_Companion_ProvideFaceDetectionModuleAvailabilityUseCaseFactory create(
      Provider<ModuleInstallClient> installClientProvider,
      Provider<FaceDetector> faceDetectionModelProvider) {
    return new AVCHostModule_Companion_ProvideFaceDetectionModuleAvailabilityUseCaseFactory(installClientProvider, faceDetectionModelProvider);
  }

  /**
   * Static path when both the client and the detector are already available.
   */
  public static GetFaceDetectionModuleAvailabilityUseCase provideFaceDetectionModuleAvailabilityUseCase(
      ModuleInstallClient installClient, FaceDetector faceDetectionModel) {
    GetFaceDetectionModuleAvailabilityUseCase useCase = AVCHostModule.Companion.provideFaceDetectionModuleAvailabilityUseCase(installClient, faceDetectionModel);
    p_2.f(useCase);
    return useCase;
  }
}
