/*
 * Dagger factory that builds an UploadFileDataSourceImpl from a SessionStore rather than a
 * repository; get() resolves the store from its provider and passes it to provideInstance.
 */
package app.credit.network;

import app.data.repository.SessionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadApiFactory implements Factory<UploadFileDataSourceImpl> {
  public final Provider<SessionStore> sessionStoreProvider;

  public UploadApiFactory(Provider<SessionStore> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public UploadFileDataSourceImpl get() {
    return provideInstance(sessionStoreProvider.get());
  }

  /**
   * Keeps the provider unresolved, so the SessionStore is only requested when get() runs.
   */
  public static UploadApiFactory create(Provider<SessionStore> sessionStoreProvider) {
    return new UploadApiFactory(sessionStoreProvider);
  }

  public static UploadFileDataSourceImpl provideInstance(SessionStore sessionStore) {
    return new UploadFileDataSourceImpl(sessionStore);
  }
}
