package app.welcome.hilt;

import annotations2.InstallIn;

import app.hilt.codegen.OriginatingElement;
import app.hilt.components.ComponentAnnotation;
import app.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.welcome.WelcomeFragment;

/**
 * The generated component must implement this interface, because it is cast to it before
 * injecting.
 */
@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(ComponentAnnotation.class)
public interface WelcomeFragmentInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
