package activatecard.ui;

import codegen.OriginatingElementAnnotation;

import app.hilt.internal.DefineComponent;

import annotations2.InstallInAnnotation;

import components.ComponentAnnotation;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardFragment;

@OriginatingElementAnnotation(
    topLevelClass = ActivateCardFragment.class
)
@DefineComponent
@InstallInAnnotation(
    ComponentAnnotation.class
)
public interface ActivateCardFragmentInjector {
  /**
   * The base class casts its generated component to this interface and calls this once, on first
   * attach.
   */
  void injectActivateCardFragment(ActivateCardFragment source);
}
