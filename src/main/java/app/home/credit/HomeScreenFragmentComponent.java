/*
 * Hilt entry point installed in FragmentComponent for HomeScreenFragment.
 * HiltHomeScreenFragment.inject casts the fragment's component to this type.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeScreenFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeScreenFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HomeScreenFragmentComponent {
  void injectHomeScreenFragment(HomeScreenFragment fragment);
}
