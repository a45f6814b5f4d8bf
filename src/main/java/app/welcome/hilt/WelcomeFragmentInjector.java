/*
 * Entry point installed in the fragment component that injects WelcomeFragment;
 * WelcomeFragmentBase casts the component to it.
 */
package app.welcome.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.welcome.WelcomeFragment;

@OriginatingElement(
    topLevelClass = WelcomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WelcomeFragmentInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag.
   */
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
