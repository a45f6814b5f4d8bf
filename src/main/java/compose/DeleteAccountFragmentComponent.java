/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * HiltDeleteAccountFragment casts its generated component to when injecting a
 * DeleteAccountFragment.
 */
package compose;

import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeleteAccountFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountFragmentComponent {
    void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
