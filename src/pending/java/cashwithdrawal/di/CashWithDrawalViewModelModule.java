/*
 * Registers CashWithDrawalViewModel with Hilt under one string key, in two places. BindsModule
 * puts the instance into the ViewModel map inside ViewModelComponent. The key provider adds the
 * same string to the key set inside ActivityRetainedComponent. Both strings must stay identical to
 * each other and to the one in CashWithDrawalViewModelKeys, or the key set and the map disagree.
 */
package cashwithdrawal.di;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

import codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import termlabel.Binds;
import termlabel.Module;
import termlabel.Provides;

import hilt.InstallIn;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = CashWithDrawalViewModel.class
)
public final class CashWithDrawalViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Dagger implements this abstract method by returning the injected CashWithDrawalViewModel as
     * the ViewModel value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CashWithDrawalViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CashWithDrawalViewModelKeyProvider {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel";
    }
  }
}
