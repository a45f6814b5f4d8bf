/*
 * Application class marked with Hilt's app annotation, extending Hilt_App with UnipayApplication
 * as its named base, and adding only a zero constant.
 */
package com.beltara.unicomer.unipay;

import dagger.hilt.android.HiltAndroidApp;

import androidx.compose.runtime.internal.StabilityInferred;


@StabilityInferred(parameters = 0)
@HiltAndroidApp(UnipayApplication.class)
public final class App extends Hilt_App {
  public static final int DEFAULT_CODE = 0;
}
