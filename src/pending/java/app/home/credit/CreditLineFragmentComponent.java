package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment;

@Ei.a_2(
        topLevelClass = HomeCreditLineFragment.class
)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface CreditLineFragmentComponent {

    /**
     * The only injection entry point, typed to HomeCreditLineFragment.
     */
    void inject(HomeCreditLineFragment fragment);
}
