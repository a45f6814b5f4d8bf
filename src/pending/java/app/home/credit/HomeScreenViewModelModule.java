/*
 * Declares HomeScreenViewModel to Hilt's ViewModel machinery. A static provider returns its
 * class-name string under HiltViewModelMap.KeySet, and an abstract binding exposes the ViewModel
 * as a ViewModel in HiltViewModelMap.
 */
package app.home.credit;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.home.HomeScreenViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import ni.h_2;
import ni.i_2;

@Ei.a_2(topLevelClass = HomeScreenViewModel.class)
public final class HomeScreenViewModelModule {
  @h_2
  @pi.e_2(ri.b_2.class)
  public static final class HomeScreenViewModelKeyModule {
    @Vi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must stay the same literal as the string on bindViewModel below, or the key and the
      // binding would name different classes.
      return "com.beltara.unicomer.unipay.home.home.HomeScreenViewModel";
    }
  }

  @h_2
  @pi.e_2(ri.f_2.class)
  public abstract static class HomeScreenViewModelBindsModule {
    @Vi.d_2
    @Vi.h_2("com.beltara.unicomer.unipay.home.home.HomeScreenViewModel")
    @ni.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeScreenViewModel viewModel);
  }
}
