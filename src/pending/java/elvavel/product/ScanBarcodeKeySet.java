/*
 * Supplies the fully qualified class name of ScanBarcodeProductViewModel as a key. keys, getKey
 * and get all return that same string, which equals the key used in ScanBarcodeViewModelModule.
 */
package elvavel.product;

@Ti.e_2
@Ti.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ti.s_2
public final class ScanBarcodeKeySet implements Ti.h_2
{
    public static ScanBarcodeKeySet getInstance() {
        return ScanBarcodeKeySetHolder.INSTANCE;
    }
    
    public static String keys() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductViewModel";
    }
    
    public String getKey() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductViewModel";
    }
    
    @Override
    public Object get() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductViewModel";
    }
    
    public static final class ScanBarcodeKeySetHolder
    {
        /**
         * Created once, when the holder class is first initialized, so getInstance returns the
         * same object on every call.
         */
        public static final ScanBarcodeKeySet INSTANCE;
        
        static {
            INSTANCE = new ScanBarcodeKeySet();
        }
        
        public static ScanBarcodeKeySet instance() {
            return INSTANCE;
        }
    }
}
