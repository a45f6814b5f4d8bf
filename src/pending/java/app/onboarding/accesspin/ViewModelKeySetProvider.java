package app.onboarding.accesspin;

import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

/**
 * Factory supplying the class name of {@code CreateAccessPinViewModel} for the Hilt view model key set.
 */
@Ti.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySetProvider implements h_2 {

    /**
     * Must stay identical to the key strings in AccessPinViewModelModule.
     */
    private static final String KeyName = "com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel";

    public ViewModelKeySetProvider() {}

    public ViewModelKeySetProvider(int i) {}

    @Override
    public Object get() {
        return KeyName;
    }

    public String getKeyName() {
        return KeyName;
    }

    public static String getKeyClassName() {
        return KeyName;
    }

    /**
     * The holder class defers building the shared instance until first use. JVM class
     * initialization makes that happen exactly once.
     */
    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE =
                new ViewModelKeySetProvider(0);

        public static ViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
