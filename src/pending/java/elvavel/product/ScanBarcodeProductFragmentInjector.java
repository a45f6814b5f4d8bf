package elvavel.product;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment;

@Ei.a_2(topLevelClass = ScanBarcodeProductFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface ScanBarcodeProductFragmentInjector
{
    /**
     * Called from HiltBaseFragment.inject, at most once per fragment instance.
     */
    void inject(final ScanBarcodeProductFragment fragment);
}
