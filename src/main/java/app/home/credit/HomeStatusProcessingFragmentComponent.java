/*
 * Hilt entry point installed in FragmentComponent, with a members-injection method for
 * HomeStatusProcessingFragment. HiltHomeStatusProcessingFragment casts the result of
 * generatedComponent() to this interface.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusProcessingFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeStatusProcessingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HomeStatusProcessingFragmentComponent {
  void injectHomeStatusProcessingFragment(HomeStatusProcessingFragment fragment);
}
