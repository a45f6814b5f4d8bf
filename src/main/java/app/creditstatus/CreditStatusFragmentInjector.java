/*
 * Hilt entry point, installed in the fragment component, through which a CreditStatusFragment gets
 * its fields injected; HiltCreditStatusFragment calls it once per instance.
 */
package app.creditstatus;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.status.CreditStatusFragment;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreditStatusFragment.class
)
@InstallIn(FragmentComponent.class)
public interface CreditStatusFragmentInjector {
  void injectCreditStatusFragment(CreditStatusFragment creditStatusFragment);
}
