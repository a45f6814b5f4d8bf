package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusFragment;

@Ei.a_2(
        topLevelClass = HomeCreditStatusFragment.class
)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface CreditStatusFragmentComponent {
    /**
     * The only injection entry point, typed to HomeCreditStatusFragment.
     */
    void inject(HomeCreditStatusFragment fragment);
}
