/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * HiltDeleteAccountReasonFragment casts its generated component to before injecting a
 * DeleteAccountReasonFragment.
 */
package compose;

import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountReasonFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeleteAccountReasonFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountReasonFragmentComponent {
    void injectDeleteAccountReasonFragment(DeleteAccountReasonFragment deleteAccountReasonFragment);
}
