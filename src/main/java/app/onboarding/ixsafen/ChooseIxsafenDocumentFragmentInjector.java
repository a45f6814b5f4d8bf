/*
 * Hilt entry point installed in the fragment component for ChooseIxsafenDocumentFragment;
 * HiltFragmentBase casts its generated component to this interface, which declares injectFragment
 * for that fragment.
 */
package app.onboarding.ixsafen;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentFragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ChooseIxsafenDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseIxsafenDocumentFragmentInjector {
    void injectFragment(ChooseIxsafenDocumentFragment fragment);
}
