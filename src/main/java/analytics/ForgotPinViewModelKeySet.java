/*
 * Supplies the fully qualified class name of DialogForgotPinViewModel as a Hilt view-model key;
 * provideKey, keyName and get all return that same string, and create hands out one shared
 * instance from the nested holder.
 */
package analytics;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ForgotPinViewModelKeySet implements dagger.internal.Factory {

    public ForgotPinViewModelKeySet() {
        super();
    }

    public static ForgotPinViewModelKeySet create() {
        return ForgotPinKeySetHolder.INSTANCE;
    }

    /**
     * The same text is returned by the key provider in ForgotPinViewModelModule; if the view model
     * class is renamed, every copy has to change together.
     */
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
