package app.home.card;

import annotations2.InstallIn;

import app.hilt.codegen.OriginatingElement;
import app.hilt.components.ComponentAnnotation;
import app.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment;

/**
 * The fragment's generated component is cast to this interface, so the interface must be installed
 * in that component.
 */
@OriginatingElement(
    topLevelClass = HomeCreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(ComponentAnnotation.class)
public interface HomeCreditCardFragmentInjector {
  void injectHomeCreditCardFragment(HomeCreditCardFragment homeCreditCardFragment);
}
