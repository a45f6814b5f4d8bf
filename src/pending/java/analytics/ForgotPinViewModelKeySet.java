package analytics;

@Ti.e_2
@Ti.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ti.s_2
public final class ForgotPinViewModelKeySet implements Ti.h_2 {

    public ForgotPinViewModelKeySet() {
        super();
    }

    /**
     * Returns the shared holder instance rather than a new one.
     */
    public static ForgotPinViewModelKeySet create() {
        return ForgotPinKeySetHolder.INSTANCE;
    }

    public static String provideKey() {
        return "com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel";
    }

    public String keyName() {
        return "com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel";
    }

    @Override()
    public Object get() {
        return "com.beltara.unicomer.unipay.core.helpers.DialogForgotPinViewModel";
    }

    // Holds the shared instance returned by create().
    public static final class ForgotPinKeySetHolder {
        public static final ForgotPinViewModelKeySet INSTANCE = new ForgotPinViewModelKeySet();

        public static ForgotPinViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
