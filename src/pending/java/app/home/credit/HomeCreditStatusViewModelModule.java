/*
 * Registers HomeCreditStatusViewModel with Hilt's ViewModel support through two nested modules.
 * One returns the ViewModel's class-name string under the HiltViewModelMap.KeySet qualifier, and
 * the other binds the ViewModel as a ViewModel under HiltViewModelMap.
 */
package app.home.credit;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import ni.h_2;
import ni.i_2;

@Ei.a_2(topLevelClass = HomeCreditStatusViewModel.class)
public final class HomeCreditStatusViewModelModule {
  @h_2
  @pi.e_2(ri.b_2.class)
  public static final class HomeCreditStatusViewModelKeyModule {
    @Vi.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel";
    }
  }

  @h_2
  @pi.e_2(ri.f_2.class)
  public abstract static class HomeCreditStatusViewModelBindsModule {
    /**
     * The string on this binding and the one viewModelKey returns are identical literals, so
     * editing one alone would make them disagree.
     */
    @Vi.d_2
    @Vi.h_2("com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel")
    @ni.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HomeCreditStatusViewModel viewModel);
  }
}
