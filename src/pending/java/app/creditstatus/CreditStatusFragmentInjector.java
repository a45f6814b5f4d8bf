package app.creditstatus;

import app.hilt.codegen.OriginatingElement;
import app.hilt.components.FragmentComponent;
import app.hilt.install.InstallIn;
import app.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.status.CreditStatusFragment;

/**
 * Entry point the fragment casts its component to; its one method fills the fragment's injected
 * members.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CreditStatusFragment.class
)
@InstallIn(FragmentComponent.class)
public interface CreditStatusFragmentInjector {
  void injectCreditStatusFragment(CreditStatusFragment creditStatusFragment);
}
