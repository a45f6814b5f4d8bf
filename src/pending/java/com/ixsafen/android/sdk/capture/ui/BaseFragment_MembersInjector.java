/*
 * Dagger members injector that fills BaseFragment's storage field after the fragment is
 * constructed. Each time injectMembers runs, it takes one SharedPreferencesDataSource from the
 * provider and hands it to injectStorage, which writes the field directly.
 */
package com.ixsafen.android.sdk.capture.ui;

import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource;
import com.ixsafen.dagger.MembersInjector;
import com.ixsafen.javax.inject.Provider;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.InjectedFieldSignature;
import com.ixsafen.dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPreferencesDataSource> storageProvider;

  public BaseFragment_MembersInjector(Provider<SharedPreferencesDataSource> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferencesDataSource> storageProvider) {
    return new BaseFragment_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.ixsafen.android.sdk.capture.ui.BaseFragment.storage")
  public static void injectStorage(BaseFragment instance,
      SharedPreferencesDataSource storage) {
    // This direct field assignment requires storage to be visible from this package. Making the
    // field private would break this injector.
    instance.storage = storage;
  }
}
