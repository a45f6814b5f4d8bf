/*
 * Supplies the fully qualified class name of ShoppingCartViewModel as a key. keys, getKey and get
 * all return that same string, which equals the key used in ShoppingCartViewModelModule.
 */
package elvavel.product;

@Ti.e_2
@Ti.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ti.s_2
public final class ShoppingCartKeySet implements Ti.h_2
{
    public static ShoppingCartKeySet getInstance() {
        return ShoppingCartKeySetHolder.INSTANCE;
    }
    
    public static String keys() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel";
    }
    
    public String getKey() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel";
    }
    
    @Override
    public Object get() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel";
    }
    
    public static final class ShoppingCartKeySetHolder
    {
        /**
         * Created once, when the holder class is first initialized, so getInstance returns the
         * same object on every call.
         */
        public static final ShoppingCartKeySet INSTANCE;
        
        static {
            INSTANCE = new ShoppingCartKeySet();
        }
        
        public static ShoppingCartKeySet instance() {
            return INSTANCE;
        }
    }
}
