package onboarding.documentreview;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentFragment;

@Ei.a_2(topLevelClass = ReviewDocumentFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface ReviewDocumentFragmentInjector {

    /**
     * Entry point whose instance u() returns and inject() casts to.
     */
    void injectFragment(ReviewDocumentFragment fragment);

}
