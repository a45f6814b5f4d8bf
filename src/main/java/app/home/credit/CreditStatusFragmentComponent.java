/*
 * Hilt entry point in the fragment component whose one inject method receives a
 * HomeCreditStatusFragment so its fields can be filled.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusFragment;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = HomeCreditStatusFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CreditStatusFragmentComponent {
    void inject(HomeCreditStatusFragment fragment);
}
