/*
 * A Factory that supplies the HomeStatusReapplicationViewModel class-name string, qualified with
 * HiltViewModelMap.KeySet. Callers share one INSTANCE via create() or the holder's instance(), and
 * key() and keyName() both return that literal.
 */
package app.home.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeStatusReapplicationViewModelKeys implements Factory {
  public HomeStatusReapplicationViewModelKeys() {
  }

  public static HomeStatusReapplicationViewModelKeys create() {
    // The holder class builds INSTANCE with the int constructor on first use, so create never
    // allocates.
    return HomeStatusReapplicationViewModelKeysHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel";
  }

  public String key() {
    return "com.beltara.unicomer.unipay.home.home.HomeStatusReapplicationViewModel";
  }

  @Override
  public Object get() {
    // Returns the static keyName() value rather than key(); both are the same string.
    return keyName();
  }

  public HomeStatusReapplicationViewModelKeys(int i) {
  }

  public static final class HomeStatusReapplicationViewModelKeysHolder {
    public static final HomeStatusReapplicationViewModelKeys INSTANCE = new HomeStatusReapplicationViewModelKeys(0);

    public static HomeStatusReapplicationViewModelKeys instance() {
      return INSTANCE;
    }
  }
}
