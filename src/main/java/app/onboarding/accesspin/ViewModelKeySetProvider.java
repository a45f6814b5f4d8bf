/*
 * Supplies the view model's fully qualified class name as a string, both through get and through
 * two plain accessors; one shared instance is exposed through a nested holder.
 */
package app.onboarding.accesspin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory supplying the class name of {@code CreateAccessPinViewModel} for the Hilt view model key set.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory {

    private static final String KeyName = "com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel";

    public ViewModelKeySetProvider() {}

    /**
     * The int argument is ignored; it is only used to build the holder's shared instance.
     */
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

    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is created when this nested class is first initialized, which happens on first use
     * of INSTANCE or instance().
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE =
                new ViewModelKeySetProvider(0);

        public static ViewModelKeySetProvider instance() {
            return INSTANCE;
        }
    }
}
