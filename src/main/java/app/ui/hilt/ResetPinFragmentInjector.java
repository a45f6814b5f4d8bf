/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * members of a ResetPinFragment.
 */
package app.ui.hilt;

import com.beltara.unicomer.unipay.home.login.view.ResetPinFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ResetPinFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ResetPinFragmentInjector {
    void injectResetPinFragment(ResetPinFragment fragment);
}
