/*
 * Hilt wiring for AppMaintenanceViewModel. ViewModelKeyModule supplies the view model's fully
 * qualified class name as a HiltViewModelMap.KeySet string. ViewModelBindingModule declares an
 * abstract method that binds the view model as a ViewModel under HiltViewModelMap.
 */
package app.maintenance.hilt;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ni.h_2;
import ni.i_2;

import ri.f_2;

@Ei.a_2(topLevelClass = AppMaintenanceViewModel.class)
public final class MaintenanceViewModelModule {

    @h_2
    @pi.e_2(ri.b_2.class)
    public static final class ViewModelKeyModule {
        @Vi.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Same literal as the string on bindViewModel and the one returned by ViewModelKeySet.
            return "com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel";
        }
    }

    @h_2
    @pi.e_2(f_2.class)
    public static abstract class ViewModelBindingModule {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel")
        @ni.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AppMaintenanceViewModel appMaintenanceViewModel);
    }
}
