/*
 * Makes HomeStatusReapplicationViewModel known to Hilt's ViewModel support. One nested module
 * returns its class-name string under the HiltViewModelMap.KeySet qualifier, and the other binds
 * the ViewModel into HiltViewModelMap as a ViewModel.
 */
package app.home.credit;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import ni.h_2;
import ni.i_2;

@Ei.a_2(topLevelClass = HomeStatusReapplicationViewModel.class)
public final class HomeStatusReapplicationViewModelModule {
  @h_2
  @pi.e_2(ri.b_2.class)
  public static final class HomeStatusReapplicationViewModelKeyModule {
    @Vi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel";
    }
  }

  @h_2
  @pi.e_2(ri.f_2.class)
  public abstract static class HomeStatusReapplicationViewModelBindsModule {
    /**
     * The class name on this binding repeats the literal from viewModelKey above. Both must change
     * together when the ViewModel class is renamed or moved.
     */
    @Vi.d_2
    @Vi.h_2("com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel")
    @ni.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeStatusReapplicationViewModel viewModel);
  }
}
