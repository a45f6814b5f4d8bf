/*
 * Dagger factory for AppMaintenanceViewModel. get pulls an EligibilityCheck from the provider on
 * every call and passes it to newInstance, so each call builds a new view model around whatever
 * instance the provider returns.
 */
package app.maintenance.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.factory.EligibilityCheck;

import com.beltara.unicomer.unipay.core.ui.appstatus.maintenance.AppMaintenanceViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MaintenanceViewModelFactory implements Factory<AppMaintenanceViewModel> {
    public final Provider<EligibilityCheck> provider;

    public MaintenanceViewModelFactory(Provider<EligibilityCheck> provider) {
        this.provider = provider;
    }

    public static MaintenanceViewModelFactory create(Provider<EligibilityCheck> provider) {
        return new MaintenanceViewModelFactory(provider);
    }

    public static AppMaintenanceViewModel newInstance(EligibilityCheck eligibilityCheck) {
        return new AppMaintenanceViewModel(eligibilityCheck);
    }

    @Override
    public AppMaintenanceViewModel get() {
        // Nothing is cached here; any reuse of the EligibilityCheck depends on the provider.
        return newInstance(this.provider.get());
    }
}
