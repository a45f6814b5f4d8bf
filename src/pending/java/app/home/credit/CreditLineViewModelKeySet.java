/*
 * Holds the HomeCreditLineViewModel class name as a key string and shares one instance through a
 * nested holder; get, keySetValue and key all return that same string, which must stay identical
 * to the key in CreditLineViewModelModule.
 */
package app.home.credit;

@Ti.e_2
@Ti.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ti.s_2
public final class CreditLineViewModelKeySet implements Ti.h_2 {

    public CreditLineViewModelKeySet() {
    }

    public CreditLineViewModelKeySet(int i) {
    }

    @Override
    public Object get() {
        return keySetValue();
    }

    public static CreditLineViewModelKeySet create() {
        return CreditLineViewModelKeySetHolder.INSTANCE;
    }

    public static String keySetValue() {
        return "com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel";
    }

    public String key() {
        return "com.beltara.unicomer.unipay.home.home.HomeCreditLineViewModel";
    }

    /**
     * The JVM initializes this holder on first use, so INSTANCE is built lazily and only once.
     */
    public static final class CreditLineViewModelKeySetHolder {

        public static final CreditLineViewModelKeySet INSTANCE = new CreditLineViewModelKeySet(0);

        public static CreditLineViewModelKeySet instance() {
            return INSTANCE;
        }
    }
}
