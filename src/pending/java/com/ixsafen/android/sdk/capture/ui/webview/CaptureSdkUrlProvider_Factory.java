/*
 * Factory for CaptureSdkUrlProvider, which needs no dependencies. create always returns the one
 * factory held in InstanceHolder, which the JVM builds on the holder's first use. get and
 * newInstance build a new provider on every call.
 */
package com.ixsafen.android.sdk.capture.ui.webview;

import wf.e_2;
import wf.h_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class CaptureSdkUrlProvider_Factory implements h_2<CaptureSdkUrlProvider> {
  @Override
  public CaptureSdkUrlProvider get() {
    return newInstance();
  }

  public static CaptureSdkUrlProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CaptureSdkUrlProvider newInstance() {
    return new CaptureSdkUrlProvider();
  }

  public static final class InstanceHolder {
    private static final CaptureSdkUrlProvider_Factory INSTANCE = new CaptureSdkUrlProvider_Factory();

    private InstanceHolder() {
    }
  }
}
