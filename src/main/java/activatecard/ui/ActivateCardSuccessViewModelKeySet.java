/*
 * Dagger factory for a Hilt view-model key-set entry. `get`, `key` and `keyName` all return the
 * same fully qualified `ActivateCardSuccessViewModel` class name, and a shared instance lives in a
 * nested holder class.
 */
package activatecard.ui;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ActivateCardSuccessViewModelKeySet implements Factory {
  public ActivateCardSuccessViewModelKeySet() {
  }

  public static ActivateCardSuccessViewModelKeySet getInstance() {
    // `INSTANCE` is created when `SingletonHolder` is first loaded. The public constructor still
    // allows separate instances, which return the same key.
    return SingletonHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessViewModel";
  }

  public String key() {
    return keyName();
  }

  @Override
  public Object get() {
    return key();
  }

  public static final class SingletonHolder {
    public static final ActivateCardSuccessViewModelKeySet INSTANCE = new ActivateCardSuccessViewModelKeySet();

    public static ActivateCardSuccessViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
