/*
 * Dagger factory for the HiltViewModelMap key set entry, returning the fully qualified view model
 * class name as a constant string. get(), provideInstance() and provideKey() all return the same
 * literal, so any edit must update every copy together with the module's key.
 */
package app.onboarding.ixsafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the view model key string, matching ChooseIxsafenDocumentModule, for the
 * HiltViewModelMap key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory {
  public ViewModelKeySetProvider() {}

  @Override
  public Object get() {
    return "com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel";
  }

  public String provideInstance() {
    return "com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel";
  }

  /**
   * Returns the shared InstanceHolder singleton instead of allocating a provider on each call.
   */
  public static ViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return "com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentViewModel";
  }

  public ViewModelKeySetProvider(int unused) {}

  /**
   * Holder class initialized on first use, so INSTANCE is built lazily and made thread-safe by
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
