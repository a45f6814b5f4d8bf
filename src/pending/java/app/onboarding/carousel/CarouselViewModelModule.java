/*
 * Registers CarouselViewModel with Hilt's view model map in two parts. The binds module maps the
 * view model under its fully qualified class name, and the key module contributes that same name
 * to the key set.
 */
package app.onboarding.carousel;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@Ei.a_2(topLevelClass = CarouselViewModel.class)
public final class CarouselViewModelModule {
  @ni.h_2
  @pi.e_2(ri.f_2.class)
  public abstract static class CarouselViewModelBindsModule {
    @Vi.d_2
    @Vi.h_2("com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel")
    @ni.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CarouselViewModel viewModel);
  }

  @ni.h_2
  @pi.e_2(ri.b_2.class)
  public static final class CarouselViewModelKeyModule {
    @Vi.e_2
    @ni.i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Kept identical to the name on bindViewModel and in CarouselViewModelKeySet, so the map
      // entry and the key set share one key.
      return "com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel";
    }
  }
}
