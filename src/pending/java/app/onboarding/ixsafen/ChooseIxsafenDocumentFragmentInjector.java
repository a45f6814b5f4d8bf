package app.onboarding.ixsafen;

import app.hilt.internal.DefineComponent;

import codegen.OriginatingElement;

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentFragment;

import components.ComponentAnnotation;

import install.InstallIn;

/**
 * HiltFragmentBase casts its generated component to this type, so the component must implement it.
 */
@OriginatingElement(
    topLevelClass = ChooseIxsafenDocumentFragment.class
)
@DefineComponent
@InstallIn(ComponentAnnotation.class)
public interface ChooseIxsafenDocumentFragmentInjector {
    void injectFragment(ChooseIxsafenDocumentFragment fragment);
}
