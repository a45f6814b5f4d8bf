/*
 * A Factory returning the HomeScreenViewModel class-name string under the HiltViewModelMap.KeySet
 * qualifier. One shared INSTANCE, reached through create() or the holder's instance(), serves all
 * callers, and key() and keyName() give the same literal.
 */
package app.home.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeScreenViewModelKeys implements Factory {
  public HomeScreenViewModelKeys() {
  }

  public static HomeScreenViewModelKeys create() {
    // Class initialization of the holder creates INSTANCE once, so every create call returns the
    // same object.
    return HomeScreenViewModelKeysHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.home.home.HomeScreenViewModel";
  }

  public String key() {
    return "com.beltara.unicomer.unipay.home.home.HomeScreenViewModel";
  }

  @Override
  public Object get() {
    return keyName();
  }

  public HomeScreenViewModelKeys(int i) {
  }

  public static final class HomeScreenViewModelKeysHolder {
    public static final HomeScreenViewModelKeys INSTANCE = new HomeScreenViewModelKeys(0);

    public static HomeScreenViewModelKeys instance() {
      return INSTANCE;
    }
  }
}
