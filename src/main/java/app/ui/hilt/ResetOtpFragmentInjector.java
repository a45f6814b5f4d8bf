/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * members of a ResetOtpFragment.
 */
package app.ui.hilt;

import com.beltara.unicomer.unipay.home.login.view.ResetOtpFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ResetOtpFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ResetOtpFragmentInjector {
    void injectResetOtpFragment(ResetOtpFragment fragment);
}
