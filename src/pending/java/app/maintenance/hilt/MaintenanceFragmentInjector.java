package app.maintenance.hilt;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppInMaintenanceFragment;

@Ei.a_2(topLevelClass = AppInMaintenanceFragment.class)
@Gi.e_2
@pi.e_2(ri.c_2.class)
public interface MaintenanceFragmentInjector {
    void injectFragment(AppInMaintenanceFragment appInMaintenanceFragment);
}
