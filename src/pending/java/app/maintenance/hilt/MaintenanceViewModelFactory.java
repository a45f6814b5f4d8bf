package app.maintenance.hilt;

import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import el.c_2;
import app.factory.EligibilityCheck;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel;

@Ti.e_2
@r_2
@s_2
public final class MaintenanceViewModelFactory implements h_2<AppMaintenanceViewModel> {
    public final c_2<EligibilityCheck> provider;

    public MaintenanceViewModelFactory(c_2<EligibilityCheck> provider) {
        this.provider = provider;
    }

    public static MaintenanceViewModelFactory create(c_2<EligibilityCheck> provider) {
        return new MaintenanceViewModelFactory(provider);
    }

    public static AppMaintenanceViewModel newInstance(EligibilityCheck eligibilityCheck) {
        return new AppMaintenanceViewModel(eligibilityCheck);
    }

    @Override
    public AppMaintenanceViewModel get() {
        // The provider is asked again on each call, so nothing from an earlier call is reused
        // here.
        return newInstance(this.provider.get());
    }
}
