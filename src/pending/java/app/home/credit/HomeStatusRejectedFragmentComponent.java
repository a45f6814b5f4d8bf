package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedFragment;

/**
 * Injection entry for HomeStatusRejectedFragment. The method name pairs with that fragment type.
 */
@Ei.a_2(topLevelClass = HomeStatusRejectedFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface HomeStatusRejectedFragmentComponent {
  void injectHomeStatusRejectedFragment(HomeStatusRejectedFragment fragment);
}
