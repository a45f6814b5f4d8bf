package app.home.credit;

import com.beltara.unicomer.unipay.home.home.HomeStatusProcessingFragment;

/**
 * Injection entry for HomeStatusProcessingFragment. HiltHomeStatusProcessingFragment casts its
 * component to this type.
 */
@Ei.a_2(topLevelClass = HomeStatusProcessingFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface HomeStatusProcessingFragmentComponent {
  void injectHomeStatusProcessingFragment(HomeStatusProcessingFragment fragment);
}
