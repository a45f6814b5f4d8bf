package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeScreenFragment;

/**
 * Injection entry for HomeScreenFragment. HiltHomeScreenFragment casts its component to this type.
 */
@Ei.a_2(topLevelClass = HomeScreenFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface HomeScreenFragmentComponent {
  void injectHomeScreenFragment(HomeScreenFragment fragment);
}
