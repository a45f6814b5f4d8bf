/*
 * Declares the single injection method that HiltBaseFragment reaches by casting its component. Its
 * annotations install it into Hilt's FragmentComponent and tie it to ScanBarcodeProductFragment.
 */
package elvavel.product;

import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ScanBarcodeProductFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanBarcodeProductFragmentInjector
{
    void inject(final ScanBarcodeProductFragment fragment);
}
