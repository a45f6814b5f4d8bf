/*
 * Injection entry point: HiltBaseFragment casts its component to this type and calls inject on
 * itself as a DialogOtpChannelFragment.
 */
package otp.channel.di;

@Ei.a_2(
    topLevelClass = DialogOtpChannelFragment.class
)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface DialogOtpChannelInjector {

  void inject(DialogOtpChannelFragment fragment);
}
