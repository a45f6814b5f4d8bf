/*
 * Exposes the string key for LoginOneViewModel: get returns getKey, which returns the static
 * getKeyName, so all three yield the same class-name string. create hands out one shared instance
 * from InstanceHolder.
 */
package viewmodel.factory;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginOneViewModelKeySet implements Factory {
  public LoginOneViewModelKeySet() {
  }

  public LoginOneViewModelKeySet(int i) {
  }

  @Override
  public Object get() {
    return getKey();
  }

  public static LoginOneViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public String getKey() {
    return getKeyName();
  }

  public static String getKeyName() {
    return "login.viewmodel.LoginOneViewModel";
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which happens on the first create or getInstance
     * call.
     */
    public static final LoginOneViewModelKeySet INSTANCE = new LoginOneViewModelKeySet(0);

    public static LoginOneViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
