/*
 * Supplies the view-model key string as a shared singleton factory. get(), getKey() and the static
 * getKeyName() all return the same constant, and getInstance() hands out the single instance kept
 * in InstanceHolder.
 */
package app.scan;

import factories.ComponentMarker;
import factories.GeneratedCode;
import factories.InstanceFactory;
import factories.Metadata;

@ComponentMarker
@Metadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@GeneratedCode
public final class ScanToPayViewModelKeyProvider implements InstanceFactory {
    public ScanToPayViewModelKeyProvider() {
    }

    /**
     * The int overload is the one InstanceHolder calls; its argument is not read.
     */
    public ScanToPayViewModelKeyProvider(int i) {
    }

    @Override
    public Object get() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel";
    }

    public static ScanToPayViewModelKeyProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static String getKeyName() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel";
    }

    public String getKey() {
        return "com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayViewModel";
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once.
         */
        public static final ScanToPayViewModelKeyProvider INSTANCE = new ScanToPayViewModelKeyProvider(0);

        public static ScanToPayViewModelKeyProvider instance() {
            return INSTANCE;
        }
    }
}
