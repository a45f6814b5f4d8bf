/*
 * Supplies the fully qualified class name of NavigationActivityViewModel as a Hilt view-model key;
 * provideKey, keyName and get each return that one string, while create returns the shared holder
 * instance instead of constructing a new one.
 */
package analytics;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class NavigationViewModelKeySet implements dagger.internal.Factory {

    public NavigationViewModelKeySet() {
        super();
    }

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
        /**
         * Initialised on first access to the holder, through create() or getInstance(); both
         * return this same object.
         */
        public static final NavigationViewModelKeySet INSTANCE = new NavigationViewModelKeySet();

        public static NavigationViewModelKeySet getInstance() {
            return INSTANCE;
        }
    }
}
