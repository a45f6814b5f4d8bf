package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedReapplicationFragment;

/**
 * Injection entry for HomeStatusRejectedReapplicationFragment. The method name pairs with that
 * fragment type.
 */
@Ei.a_2(topLevelClass = HomeStatusRejectedReapplicationFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface HomeStatusRejectedReapplicationFragmentComponent {
  void injectHomeStatusRejectedReapplicationFragment(
      HomeStatusRejectedReapplicationFragment fragment);
}
