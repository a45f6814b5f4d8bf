/*
 * Declares a Hilt entry point installed in the fragment component, whose one inject method takes a
 * HomeCreditApplicationReviewFragment so its dependencies can be supplied.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = HomeCreditApplicationReviewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CreditApplicationReviewFragmentComponent {

    void inject(HomeCreditApplicationReviewFragment fragment);
}
