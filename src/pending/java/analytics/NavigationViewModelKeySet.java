package analytics;

@Ti.e_2
@Ti.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ti.s_2
public final class NavigationViewModelKeySet implements Ti.h_2 {

    public NavigationViewModelKeySet() {
        super();
    }

    /**
     * Returns the shared holder instance rather than a new one.
     */
    public static NavigationViewModelKeySet create() {
        return NavigationKeySetHolder.INSTANCE;
    }

    public static String provideKey() {
        return "com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel";
    }

    public String keyName() {
        return "com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel";
    }

    @Override()
    public Object get() {
        return "com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel";
    }

    // Holds the shared instance returned by create().
    public static final class NavigationKeySetHolder {
        public static final NavigationViewModelKeySet INSTANCE = new NavigationViewModelKeySet();

        public static NavigationViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
