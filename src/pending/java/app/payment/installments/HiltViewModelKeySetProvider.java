/*
 * Supplies a fixed ViewModel class-name string through get and getViewModelKey, and hands out one
 * shared instance through create.
 */
package app.payment.installments;

import Ti.r_2;
import Ti.s_2;

@Ti.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class HiltViewModelKeySetProvider implements Ti.h_2 {

    public HiltViewModelKeySetProvider() {
    }

    // The argument is ignored.
    public HiltViewModelKeySetProvider(int ignored) {
    }

    @Override
    public Object get() {
        // get returns a single String; getViewModelKey, staticViewModelKey and the module's key
        // provider must all keep the identical literal.
        return getViewModelKey();
    }

    public String getViewModelKey() {
        return "com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel";
    }

    public static HiltViewModelKeySetProvider create() {
        return SingletonHolder.getInstance();
    }

    public static String staticViewModelKey() {
        return "com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaViewModel";
    }

    public static final class SingletonHolder {
        /**
         * Built once when SingletonHolder is first loaded, so create returns the same object on
         * each call.
         */
        public static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider(0);

        public static HiltViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
