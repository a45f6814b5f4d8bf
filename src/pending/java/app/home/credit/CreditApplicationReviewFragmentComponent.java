package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment;

@Ei.a_2(
        topLevelClass = HomeCreditApplicationReviewFragment.class
)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface CreditApplicationReviewFragmentComponent {

    /**
     * The only injection entry point, typed to HomeCreditApplicationReviewFragment.
     */
    void inject(HomeCreditApplicationReviewFragment fragment);
}
