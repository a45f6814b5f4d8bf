/*
 * Entry point installed in the fragment component. The fragment base class casts its generated
 * component to this interface and calls its one method to inject fields.
 */
package activatecard.ui;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardFragment;

@OriginatingElement(
    topLevelClass = ActivateCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ActivateCardFragmentInjector {
  void injectActivateCardFragment(ActivateCardFragment source);
}
