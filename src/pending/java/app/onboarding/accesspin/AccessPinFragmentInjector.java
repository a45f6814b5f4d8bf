package app.onboarding.accesspin;

import Ei.a_2;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinFragment;

/**
 * Entry point through which {@link CreateAccessPinFragment} is injected.
 */
@a_2(
        topLevelClass = CreateAccessPinFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface AccessPinFragmentInjector  {

    /**
     * The component returned by HiltFragment.u() is cast to this interface and called once per
     * fragment instance.
     */
    void injectFragment(CreateAccessPinFragment fragment);
}
