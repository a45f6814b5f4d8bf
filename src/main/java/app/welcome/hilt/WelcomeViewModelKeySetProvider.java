/*
 * Supplies the fully qualified class name of WelcomeViewModel as a string; create always returns
 * one shared instance.
 */
package app.welcome.hilt;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeViewModelKeySetProvider implements Factory {
  /**
   * Returns the same string as viewModelKeyName, which is the method get delegates to.
   */
  public String viewModelKey() {
    return "com.beltara.unicomer.unipay.welcome.WelcomeViewModel";
  }

  @Override
  public Object get() {
    return viewModelKeyName();
  }

  public static WelcomeViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String viewModelKeyName() {
    return "com.beltara.unicomer.unipay.welcome.WelcomeViewModel";
  }

  /**
   * The JVM initializes INSTANCE on the first access to this holder, which happens in create.
   */
  public static final class InstanceHolder {
    public static final WelcomeViewModelKeySetProvider INSTANCE = new WelcomeViewModelKeySetProvider();
  }
}
