package app.ui.hilt;

import com.beltara.unicomer.unipay.home.login.view.ResetOtpFragment;

@Ei.a_2(topLevelClass = ResetOtpFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface ResetOtpFragmentInjector {
    void injectResetOtpFragment(ResetOtpFragment fragment);
}
