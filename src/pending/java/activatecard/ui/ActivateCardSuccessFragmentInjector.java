package activatecard.ui;

import codegen.OriginatingElementAnnotation;

import app.hilt.internal.DefineComponent;

import annotations2.InstallInAnnotation;

import components.ComponentAnnotation;

import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessFragment;

@OriginatingElementAnnotation(
    topLevelClass = ActivateCardSuccessFragment.class
)
@DefineComponent
@InstallInAnnotation(
    ComponentAnnotation.class
)
public interface ActivateCardSuccessFragmentInjector {
  /**
   * The success fragment's base class casts its generated component to this interface and calls
   * this once, on first attach.
   */
  void injectActivateCardSuccessFragment(ActivateCardSuccessFragment source);
}
