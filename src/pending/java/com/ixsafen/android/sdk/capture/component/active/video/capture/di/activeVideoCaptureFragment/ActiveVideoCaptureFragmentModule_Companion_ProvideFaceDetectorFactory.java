/*
 * Supplies the FaceDetectorAvc for the fragment scope. It reads a Boolean flag and a
 * MotionFaceDetectorFactory from providers and hands both to
 * ActiveVideoCaptureFragmentModule.Companion.provideFaceDetector. Which detector results for true
 * or false is decided in the companion, not here. The class annotations name a Named qualifier and
 * FragmentScope.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di.activeVideoCaptureFragment;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.MotionFaceDetectorFactory;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorAvc;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2("com.ixsafen.javax.inject.Named")
@s_2("com.ixsafen.android.sdk.capture.component.active.video.capture.di.activeVideoCaptureFragment.FragmentScope")
public final class ActiveVideoCaptureFragmentModule_Companion_ProvideFaceDetectorFactory implements h_2<FaceDetectorAvc> {
  /**
   * Its value becomes the shouldUseMLKit argument and is read anew on every get().
   */
  private final Provider<Boolean> shouldUseMLKitProvider;

  private final Provider<MotionFaceDetectorFactory> motionFaceDetectorFactoryProvider;

  public ActiveVideoCaptureFragmentModule_Companion_ProvideFaceDetectorFactory(
      Provider<Boolean> shouldUseMLKitProvider,
      Provider<MotionFaceDetectorFactory> motionFaceDetectorFactoryProvider) {
    this.shouldUseMLKitProvider = shouldUseMLKitProvider;
    this.motionFaceDetectorFactoryProvider = motionFaceDetectorFactoryProvider;
  }

  @Override
  public FaceDetectorAvc get() {
    // The Boolean is auto-unboxed for the primitive boolean parameter, so a null from
    // shouldUseMLKitProvider throws NullPointerException before the companion runs. The flag is
    // read before the factory provider.
    return provideFaceDetector(shouldUseMLKitProvider.get(), motionFaceDetectorFactoryProvider.get());
  }

  public static ActiveVideoCaptureFragmentModule_Companion_ProvideFaceDetectorFactory create(
      Provider<Boolean> shouldUseMLKitProvider,
      Provider<MotionFaceDetectorFactory> motionFaceDetectorFactoryProvider) {
    return new ActiveVideoCaptureFragmentModule_Companion_ProvideFaceDetectorFactory(shouldUseMLKitProvider, motionFaceDetectorFactoryProvider);
  }

  /**
   * Takes a primitive boolean, so callers using this directly cannot pass null.
   */
  public static FaceDetectorAvc provideFaceDetector(boolean shouldUseMLKit,
      MotionFaceDetectorFactory motionFaceDetectorFactory) {
    FaceDetectorAvc faceDetector = ActiveVideoCaptureFragmentModule.Companion.provideFaceDetector(shouldUseMLKit, motionFaceDetectorFactory);
    p_2.f(faceDetector);
    return faceDetector;
  }
}
