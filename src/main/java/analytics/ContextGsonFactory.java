/*
 * Dagger factory for SafeApiRequestImpl, which takes an Android Context and a Gson instance; get()
 * resolves both providers and delegates to newInstance.
 */
package analytics;

import android.content.Context;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ContextGsonFactory implements dagger.internal.Factory<SafeApiRequestImpl> {
  public final javax.inject.Provider<com.google.gson.Gson> gSonProvider;

  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Parameters come context first, then Gson, the reverse of the field declarations; create and
   * newInstance use the same context-first order.
   */
  public ContextGsonFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.gson.Gson> gSonProvider) {
    this.contextProvider = contextProvider;
    this.gSonProvider = gSonProvider;
  }

  @Override
  public SafeApiRequestImpl get() {
    // Both providers are read on each call, so each result is a new instance.
    return newInstance(contextProvider.get(), gSonProvider.get());
  }

  public static ContextGsonFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<com.google.gson.Gson> gSonProvider) {
    return new ContextGsonFactory(contextProvider, gSonProvider);
  }

  public static SafeApiRequestImpl newInstance(Context context, com.google.gson.Gson gSon) {
    return new SafeApiRequestImpl(context, gSon);
  }
}
