/*
 * Dagger factory qualified with Hilt's view model key set; its get returns the view model's fully
 * qualified class name as the key. A single shared instance lives in InstanceHolder and is
 * returned by create.
 */
package app.maintenance.hilt;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySet implements Factory {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, so create and instance always return this
         * same object.
         */
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);

        public static ViewModelKeySet instance() {
            return INSTANCE;
        }
    }

    public ViewModelKeySet() {
    }

    public static ViewModelKeySet create() {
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
        return viewModelKeyName();
    }

    public ViewModelKeySet(int ignored) {
    }
}
