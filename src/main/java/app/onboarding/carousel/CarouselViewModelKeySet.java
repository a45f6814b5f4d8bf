/*
 * Supplies the fully qualified name of CarouselViewModel as a map key. The Factory get method, the
 * instance helper and the static helper all return that same string.
 */
package app.onboarding.carousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CarouselViewModelKeySet implements Factory {
  public CarouselViewModelKeySet() {
  }

  public String getViewModelKey() {
    return viewModelKey();
  }

  @Override
  public Object get() {
    return viewModelKey();
  }

  /**
   * Returns the single shared instance held by InstanceHolder instead of allocating, since the
   * factory holds no state.
   */
  public static CarouselViewModelKeySet create() {
    return CarouselViewModelKeySet.InstanceHolder.INSTANCE;
  }

  public static String viewModelKey() {
    return "com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselViewModel";
  }

  public static final class InstanceHolder {
    public static final CarouselViewModelKeySet INSTANCE = new CarouselViewModelKeySet();

    public static CarouselViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
