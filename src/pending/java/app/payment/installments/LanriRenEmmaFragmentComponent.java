package app.payment.installments;

import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment;

/**
 * HiltLanriRenFragment casts its component to this interface, so the component must
 * implement it or that cast fails.
 */
@Ei.a_2(topLevelClass = LanriRenEmmaFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface LanriRenEmmaFragmentComponent {
  void inject(LanriRenEmmaFragment fragment);
}
