/*
 * Supplies an AllDocumentsDataSource by pulling a remote source, a local source and the remote
 * config from three Provider objects and handing them to
 * DocumentsDataSourceModule.provideAllDocumentsDataSource. Nothing is cached here, so whether
 * instances are shared depends on those providers. Callers can either build the factory with
 * create and call get(), or call the static provide method with values they already hold.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl;
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource;
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsRemoteDataSourceImpl;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.javax.inject.Provider;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class DocumentsDataSourceModule_ProvideAllDocumentsDataSourceFactory implements h_2<AllDocumentsDataSource> {
  /**
   * Asked once per get(), before the other two providers.
   */
  private final Provider<AllDocumentsRemoteDataSourceImpl> remoteSourceProvider;

  private final Provider<AllDocumentsLocalDataSourceImpl> localSourceProvider;

  private final Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider;

  public DocumentsDataSourceModule_ProvideAllDocumentsDataSourceFactory(
      Provider<AllDocumentsRemoteDataSourceImpl> remoteSourceProvider,
      Provider<AllDocumentsLocalDataSourceImpl> localSourceProvider,
      Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.ixsafenRemoteConfigProvider = ixsafenRemoteConfigProvider;
  }

  @Override
  public AllDocumentsDataSource get() {
    // The three providers are queried in argument order (remote, local, config) every time get()
    // runs, and a new result is requested from the module each call.
    return provideAllDocumentsDataSource(remoteSourceProvider.get(), localSourceProvider.get(), ixsafenRemoteConfigProvider.get());
  }

  public static DocumentsDataSourceModule_ProvideAllDocumentsDataSourceFactory create(
      Provider<AllDocumentsRemoteDataSourceImpl> remoteSourceProvider,
      Provider<AllDocumentsLocalDataSourceImpl> localSourceProvider,
      Provider<IxsafenRemoteConfig> ixsafenRemoteConfigProvider) {
    // Same as calling the constructor with the same three providers; no instance is reused between
    // create calls.
    return new DocumentsDataSourceModule_ProvideAllDocumentsDataSourceFactory(remoteSourceProvider, localSourceProvider, ixsafenRemoteConfigProvider);
  }

  /**
   * Lets callers skip the factory when all three dependencies are in hand. The module method
   * receives all three values, so this method adds no selection logic of its own.
   */
  public static AllDocumentsDataSource provideAllDocumentsDataSource(
      AllDocumentsRemoteDataSourceImpl remoteSource, AllDocumentsLocalDataSourceImpl localSource,
      IxsafenRemoteConfig ixsafenRemoteConfig) {
    AllDocumentsDataSource allDocumentsDataSource = DocumentsDataSourceModule.provideAllDocumentsDataSource(remoteSource, localSource, ixsafenRemoteConfig);
    p_2.f(allDocumentsDataSource);
    return allDocumentsDataSource;
  }
}
