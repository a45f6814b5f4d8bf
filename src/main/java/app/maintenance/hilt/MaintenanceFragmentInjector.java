/*
 * Hilt entry point installed in the fragment component and originating from
 * AppInMaintenanceFragment; because the generated component implements it, HiltInjectableFragment
 * can cast its component to this type.
 */
package app.maintenance.hilt;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppInMaintenanceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AppInMaintenanceFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MaintenanceFragmentInjector {
    void injectFragment(AppInMaintenanceFragment appInMaintenanceFragment);
}
