package app.lansaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key of the fake splash screen view model for the Hilt view model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LansaZaScreenViewModelKeySet implements Factory {
  public LansaZaScreenViewModelKeySet() {}

  public LansaZaScreenViewModelKeySet(int unused) {}

  /**
   * Both getInstance methods return the one instance that InstanceHolder creates when it is first
   * loaded.
   */
  public static LansaZaScreenViewModelKeySet getInstance() {
    return InstanceHolder.instance;
  }
  
  public static final class InstanceHolder {
    public static final LansaZaScreenViewModelKeySet instance = new LansaZaScreenViewModelKeySet(0);

    public static LansaZaScreenViewModelKeySet getInstance() {
      return instance;
    }
  }

  public static String key() {
    return "com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenViewModel";
  }

  public String keyValue() {
    return key();
  }

  /**
   * Yields the key string; it must equal the key contributed by LansaZaScreenViewModelModule.
   */
  @Override
  public Object get() {
    return keyValue();
  }
}
