/*
 * Dagger factory that builds IxsafenCameraFactory from the application Context, the remote
 * configuration and a CameraX.Factory. The constructor and create only hold the three providers.
 * get resolves each provider and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.ixsafen.android.sdk.capture.internal.camera.factory;

import android.content.Context;

import com.ixsafen.android.sdk.capture.internal.camera.camerax.CameraX;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.javax.inject.Provider;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;

/**
 * The Context dependency carries the ApplicationContext qualifier. The empty scope metadata marks
 * the binding as unscoped, so each get call creates a new IxsafenCameraFactory.
 */
@QualifierMetadata("com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext")
@ScopeMetadata
@DaggerGenerated
public final class IxsafenCameraFactory_Factory implements Factory<IxsafenCameraFactory> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

  /**
   * Supplies a CameraX.Factory instance, not a built CameraX, as the third constructor argument.
   */
  private final Provider<CameraX.Factory> cameraxFactoryProvider;

  public IxsafenCameraFactory_Factory(Provider<Context> applicationContextProvider,
      Provider<IxsafenRemoteConfig> remoteConfigProvider,
      Provider<CameraX.Factory> cameraxFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cameraxFactoryProvider = cameraxFactoryProvider;
  }

  @Override
  public IxsafenCameraFactory get() {
    // The arguments follow constructor order: context, remote config, CameraX factory.
    return newInstance(applicationContextProvider.get(), remoteConfigProvider.get(), cameraxFactoryProvider.get());
  }

  public static IxsafenCameraFactory_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<IxsafenRemoteConfig> remoteConfigProvider,
      Provider<CameraX.Factory> cameraxFactoryProvider) {
    return new IxsafenCameraFactory_Factory(applicationContextProvider, remoteConfigProvider, cameraxFactoryProvider);
  }

  public static IxsafenCameraFactory newInstance(Context applicationContext,
      IxsafenRemoteConfig remoteConfig, CameraX.Factory cameraxFactory) {
    return new IxsafenCameraFactory(applicationContext, remoteConfig, cameraxFactory);
  }
}
