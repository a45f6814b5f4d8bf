/*
 * Hilt entry point installed in FragmentComponent. Its single method takes a
 * HomeStatusRejectedFragment, so the component can inject that fragment's members.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeStatusRejectedFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HomeStatusRejectedFragmentComponent {
  void injectHomeStatusRejectedFragment(HomeStatusRejectedFragment fragment);
}
