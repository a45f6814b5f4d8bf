/*
 * Registers CreditStatusStepperViewModel with Hilt in two halves. The ViewModel-component module
 * binds the view model into Hilt's view model map under its class-name key, and the
 * activity-retained module adds the same string to the key set. Both strings, and the one in
 * StepperViewModelKeySetProvider, must stay identical, because the map entry is found by that key.
 */
package app.creditstatus;

import app.hilt.codegen.OriginatingElement;

import app.di.multibindings.IntoMap;
import app.di.multibindings.IntoSet;
import app.di.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import app.hilt.install.InstallIn;

import com.beltara.unicomer.status.CreditStatusStepperViewModel;

import app.di.Binds;
import app.di.Module;
import app.di.Provides;

import app.hilt.components.ActivityRetainedComponent;
import app.hilt.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = CreditStatusStepperViewModel.class
)
public final class CreditStatusViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class StepperViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.beltara.unicomer.status.CreditStatusStepperViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CreditStatusStepperViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class StepperViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.beltara.unicomer.status.CreditStatusStepperViewModel";
    }
  }
}
