package signature;

import com.beltara.unicomer.signature.SignatureFragment;

@Ei.a_2(topLevelClass = SignatureFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface SignatureFragmentInjector {
    /**
     * Entry point that HiltFragment.inject casts the component to. It declares injection for
     * SignatureFragment.
     */
    void inject(SignatureFragment fragment);
}
