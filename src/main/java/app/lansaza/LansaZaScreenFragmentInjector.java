package app.lansaza;

import annotations2.InstallInAnnotation;

import app.hilt.internal.DefineComponent;

import codegen.OriginatingElementAnnotation;

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment;

import components.ComponentAnnotation;

@OriginatingElementAnnotation(topLevelClass = LansaZaScreenFragment.class)
@DefineComponent
@InstallInAnnotation(ComponentAnnotation.class)
public interface LansaZaScreenFragmentInjector {
  void inject(LansaZaScreenFragment fragment);
}
