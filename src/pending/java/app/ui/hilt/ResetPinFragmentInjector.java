package app.ui.hilt;

import com.beltara.unicomer.unipay.home.login.view.ResetPinFragment;

@Ei.a_2(topLevelClass = ResetPinFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface ResetPinFragmentInjector {
    void injectResetPinFragment(ResetPinFragment fragment);
}
