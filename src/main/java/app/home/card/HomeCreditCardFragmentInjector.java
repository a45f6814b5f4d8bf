/*
 * Entry point installed in the fragment component that injects HomeCreditCardFragment;
 * HiltFragmentBase casts the component to it.
 */
package app.home.card;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment;

@OriginatingElement(
    topLevelClass = HomeCreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeCreditCardFragmentInjector {
  /**
   * HiltFragmentBase calls this at most once per fragment, guarded by its injected flag.
   */
  void injectHomeCreditCardFragment(HomeCreditCardFragment homeCreditCardFragment);
}
