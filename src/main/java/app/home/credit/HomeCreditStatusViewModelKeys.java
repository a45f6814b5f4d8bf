/*
 * A Factory whose get() returns the HomeCreditStatusViewModel class-name string, marked with the
 * HiltViewModelMap.KeySet qualifier. create() and the nested holder's instance() both hand out one
 * shared INSTANCE, and key() and keyName() return the same literal.
 */
package app.home.credit;

import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeCreditStatusViewModelKeys implements Factory {
  public HomeCreditStatusViewModelKeys() {
  }

  public static HomeCreditStatusViewModelKeys create() {
    // INSTANCE is built when the holder class is first initialized, so repeated create calls
    // return one object.
    return HomeCreditStatusViewModelKeysHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel";
  }

  public String key() {
    return "com.beltara.unicomer.unipay.home.home.HomeCreditStatusViewModel";
  }

  @Override
  public Object get() {
    return keyName();
  }

  public HomeCreditStatusViewModelKeys(int i) {
  }

  public static final class HomeCreditStatusViewModelKeysHolder {
    public static final HomeCreditStatusViewModelKeys INSTANCE = new HomeCreditStatusViewModelKeys(0);

    public static HomeCreditStatusViewModelKeys instance() {
      return INSTANCE;
    }
  }
}
