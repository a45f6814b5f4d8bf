/*
 * Registers LanriRenViewModel with Hilt under one string key, in two places. BindsModule adds the
 * instance to the ViewModel map in ViewModelComponent. The key provider adds the same string to
 * the key set in ActivityRetainedComponent. These strings and the one in LanriRenViewModelKeys
 * must stay identical, or the set and map disagree.
 */
package lanriren.di;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

import codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import termlabel.Binds;
import termlabel.Module;
import termlabel.Provides;

import hilt.InstallIn;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = LanriRenViewModel.class
)
public final class LanriRenViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Dagger implements this abstract method by returning the injected LanriRenViewModel as the
     * map value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LanriRenViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LanriRenViewModelKeyProvider {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel";
    }
  }
}
