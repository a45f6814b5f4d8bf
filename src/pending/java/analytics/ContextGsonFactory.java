package analytics;

import android.content.Context;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class ContextGsonFactory implements Ti.h_2<SafeApiRequestImpl> {
  public final el.c_2<com.google.gson.f_2> gSonProvider;

  public final el.c_2<Context> contextProvider;

  public ContextGsonFactory(el.c_2<Context> contextProvider, el.c_2<com.google.gson.f_2> gSonProvider) {
    this.contextProvider = contextProvider;
    this.gSonProvider = gSonProvider;
  }

  @Override
  public SafeApiRequestImpl get() {
    return newInstance(contextProvider.get(), gSonProvider.get());
  }

  public static ContextGsonFactory create(el.c_2<Context> contextProvider,
      el.c_2<com.google.gson.f_2> gSonProvider) {
    return new ContextGsonFactory(contextProvider, gSonProvider);
  }

  public static SafeApiRequestImpl newInstance(Context context, com.google.gson.f_2 gSon) {
    return new SafeApiRequestImpl(context, gSon);
  }
}
