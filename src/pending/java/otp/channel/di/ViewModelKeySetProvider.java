/*
 * Supplies the DialogOtpChannelViewModel key string through get, getKey and the static keyName,
 * all of which return the same literal. Both getInstance methods return the one INSTANCE held in
 * InstanceHolder.
 */
package otp.channel.di;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySetProvider implements h_2 {
    @Override
    public Object get() {
        return keyName();
    }

    public static String keyName() {
        return "com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel";
    }

    public String getKey(){ return keyName();}

    /**
     * InstanceHolder is only initialized, and INSTANCE only created, when it is first accessed.
     * The JVM's class-initialization locking makes sure just one instance is ever built.
     */
    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

        public static ViewModelKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
