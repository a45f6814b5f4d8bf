package app.home.card;

import app.di.internal.ComponentMarker;
import app.di.internal.DaggerGenerated;
import app.di.internal.Factory;
import app.di.internal.Metadata;

/**
 * Supplies the view model key for the key set. It uses the same string the key module provides.
 */
@ComponentMarker
@Metadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeCreditCardViewModelKeySetProvider implements Factory {
  public String viewModelKey() {
    return "com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel";
  }

  @Override
  public Object get() {
    return viewModelKeyName();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded.
   */
  public static HomeCreditCardViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String viewModelKeyName() {
    return "com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel";
  }

  public static final class InstanceHolder {
    public static final HomeCreditCardViewModelKeySetProvider INSTANCE = new HomeCreditCardViewModelKeySetProvider();
  }
}
