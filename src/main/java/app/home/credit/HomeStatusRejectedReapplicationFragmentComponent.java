/*
 * Hilt entry point installed in FragmentComponent and tied to
 * HomeStatusRejectedReapplicationFragment. Its one method takes that fragment so the component can
 * inject its members.
 */
package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedReapplicationFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeStatusRejectedReapplicationFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HomeStatusRejectedReapplicationFragmentComponent {
  void injectHomeStatusRejectedReapplicationFragment(
      HomeStatusRejectedReapplicationFragment fragment);
}
