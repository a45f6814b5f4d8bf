package app.payment.installments;

import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment;

/**
 * HiltLanriRenFragment casts its component to this interface, so the component must
 * implement it or that cast fails.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LanriRenEmmaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LanriRenEmmaFragmentComponent {
  void inject(LanriRenEmmaFragment fragment);
}
