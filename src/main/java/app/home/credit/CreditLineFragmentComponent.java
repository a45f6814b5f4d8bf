/*
 * Hilt entry point installed in the fragment component; its single inject method takes a
 * HomeCreditLineFragment for member injection.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = HomeCreditLineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CreditLineFragmentComponent {

    void inject(HomeCreditLineFragment fragment);
}
