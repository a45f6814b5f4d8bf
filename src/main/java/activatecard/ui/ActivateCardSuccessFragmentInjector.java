/*
 * Entry point in the fragment component that `ActivateCardSuccessFragmentBase` casts its generated
 * component to, then calls once per fragment to inject its fields.
 */
package activatecard.ui;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessFragment;

@OriginatingElement(
    topLevelClass = ActivateCardSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ActivateCardSuccessFragmentInjector {
  void injectActivateCardSuccessFragment(ActivateCardSuccessFragment source);
}
