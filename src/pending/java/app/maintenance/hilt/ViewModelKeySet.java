package app.maintenance.hilt;

import Ti.h_2;
import Ti.r_2;
import Ti.s_2;

@Ti.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class ViewModelKeySet implements h_2 {

    public static final class InstanceHolder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);

        public static ViewModelKeySet instance() {
            return INSTANCE;
        }
    }

    public ViewModelKeySet() {
    }

    public static ViewModelKeySet create() {
        // Always returns the one shared instance; the key is a constant, so no instance holds
        // state.
        return InstanceHolder.INSTANCE;
    }

    public static String viewModelKey() {
        return "com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel";
    }

    public String viewModelKeyName() {
        return "com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel";
    }

    @Override
    public Object get() {
        // Returns the same class-name string as the module's key provider; the two must stay
        // identical.
        return viewModelKeyName();
    }

    public ViewModelKeySet(int ignored) {
    }
}
