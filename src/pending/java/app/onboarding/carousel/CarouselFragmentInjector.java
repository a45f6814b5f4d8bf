package app.onboarding.carousel;

import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselFragment;

/**
 * An injector for the {@link CarouselFragment} injection.
 */
@Gi.e_2
@pi.e_2(ri.c_2.class)
@Ei.a_2(topLevelClass = CarouselFragment.class)
public interface CarouselFragmentInjector {
  /**
   * HiltCarouselFragment casts its component object to this interface and calls this once per
   * instance.
   */
  void injectFragment(CarouselFragment fragment);
}
