package com.beltara.unicomer.unipay;

import app.di.AppBase;

import app.di.entrypoint.f_2;

import y1.u_2;

@u_2(parameters = 0)
@f_2
public final class App extends AppBase {
  /**
   * Application class with no logic of its own; its behaviour comes from AppBase.
   */
  public static final int DEFAULT_CODE = 0;
}
