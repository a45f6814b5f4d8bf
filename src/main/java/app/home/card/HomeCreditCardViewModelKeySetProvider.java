/*
 * Supplies the fully qualified class name of HomeCreditCardViewModel as a string; create always
 * returns one shared instance.
 */
package app.home.card;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeCreditCardViewModelKeySetProvider implements Factory {
  /**
   * Returns the same string as viewModelKeyName, which is the method get actually uses.
   */
  public String viewModelKey() {
    return "com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel";
  }

  @Override
  public Object get() {
    return viewModelKeyName();
  }

  public static HomeCreditCardViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String viewModelKeyName() {
    return "com.beltara.unicomer.unipay.home.home.card.HomeCreditCardViewModel";
  }

  /**
   * The JVM builds INSTANCE when this holder is first touched, which happens on the first create
   * call.
   */
  public static final class InstanceHolder {
    public static final HomeCreditCardViewModelKeySetProvider INSTANCE = new HomeCreditCardViewModelKeySetProvider();
  }
}
