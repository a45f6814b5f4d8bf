/*
 * Registers DialogOtpChannelViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule puts the class into HiltViewModelMap under its fully qualified name.
 * ViewModelKeyModule adds that same name to HiltViewModelMap.KeySet. Both strings must stay equal
 * to each other and to ViewModelKeySetProvider.keyName so that the key finds its binding.
 */
package otp.channel.di;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ni.h_2;
import ni.i_2;

@Ei.a_2(
    topLevelClass = DialogOtpChannelViewModel.class
)
public final class DialogOtpChannelViewModelModule {

    @h_2
    @pi.e_2(ri.f_2.class)
    public abstract static class BindsModule {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(DialogOtpChannelViewModel viewModel);
    }

    @h_2
    @pi.e_2(ri.b_2.class)
    public static final class ViewModelKeyModule {
        @Vi.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel";
        }
    }
}
