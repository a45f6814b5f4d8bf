/*
 * Registers DeleteAccountViewModel with Hilt's view model machinery in two halves. KeyModule,
 * installed in the activity-retained component, adds the class name to the KeySet string set;
 * BindsModule, installed in the view model component, binds the view model into the map under the
 * same string key.
 */
package compose;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = DeleteAccountViewModel.class)
public final class DeleteAccountViewModelHiltModule {
    
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel";
        }
    }
    
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @IntoMap
        @StringKey("com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel binds(DeleteAccountViewModel viewModel);
    }
}
