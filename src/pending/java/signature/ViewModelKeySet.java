package signature;

import Ti.r_2;
import Ti.s_2;

@Ti.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySet implements Ti.h_2 {

    /**
     * The nested holder delays creating the instance until it is first used.
     */
    public static final class Holder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet();

        public static ViewModelKeySet instance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySet create() {
        return Holder.INSTANCE;
    }

    public static String keyName() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }

    public String key() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }

    @Override
    public Object get() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }
}
