/*
 * Exposes the string key for ResetPinDialogViewModel: get and getKey both return getKeyName's
 * class-name string. create returns the one instance held in InstanceHolder, which is built when
 * that holder class is first used.
 */
package viewmodel.factory;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ResetPinDialogViewModelKeySet implements Factory {
  public ResetPinDialogViewModelKeySet() {
  }

  /**
   * The int argument is ignored; InstanceHolder uses this constructor for its single instance.
   */
  public ResetPinDialogViewModelKeySet(int i) {
  }

  @Override
  public Object get() {
    return getKey();
  }

  public static ResetPinDialogViewModelKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public String getKey() {
    return getKeyName();
  }

  public static String getKeyName() {
    return "login.viewmodel.ResetPinDialogViewModel";
  }

  public static final class InstanceHolder {
    public static final ResetPinDialogViewModelKeySet INSTANCE = new ResetPinDialogViewModelKeySet(0);

    public static ResetPinDialogViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
