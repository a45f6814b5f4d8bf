/*
 * Stateless Dagger factory that supplies the fully qualified class name of
 * CreditStatusStepperViewModel as a string for Hilt's view model key set. get(), provideKey() and
 * getKey() all return the same constant, and create() returns the single shared instance kept in
 * InstanceHolder.
 */
package app.creditstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StepperViewModelKeySetProvider implements Factory {
  @Override
  public Object get() {
    return provideKey();
  }

  public static StepperViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return "com.beltara.unicomer.status.CreditStatusStepperViewModel";
  }

  public String getKey() {
    return "com.beltara.unicomer.status.CreditStatusStepperViewModel";
  }

  public static final class InstanceHolder {
    public static final StepperViewModelKeySetProvider INSTANCE = new StepperViewModelKeySetProvider();

    public static StepperViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
