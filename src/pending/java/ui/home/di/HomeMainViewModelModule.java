/*
 * Hooks HomeMainViewModel into Hilt's view model map: KeyModule supplies its class name to
 * HiltViewModelMap.KeySet, and BindsModule declares an abstract binding of the view model as a
 * ViewModel under the same name, so the two strings are kept identical.
 */
package ui.home.di;

import Vi.d_2;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ni.h_2;
import ni.i_2;

import annotations2.e_2;

import ri.f_2;

@Ei.a_2(topLevelClass = HomeMainViewModel.class)
public final class HomeMainViewModelModule {
  @h_2
  @e_2(ri.b_2.class)
  public static final class KeyModule {
    @Vi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel";
    }
  }

  @h_2
  @e_2(f_2.class)
  public abstract static class BindsModule {
    @d_2
    @Vi.h_2("com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel")
    @ni.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeMainViewModel vm);
  }
}
