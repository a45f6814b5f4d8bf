/*
 * Dagger factory for the Hilt view-model key set. Its only value is the fully qualified
 * `ActivateCardViewModel` class name, returned by `get`, `key` and `keyName` alike.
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
public final class ActivateCardViewModelKeySet implements Factory {
  public ActivateCardViewModelKeySet() {
  }

  public static ActivateCardViewModelKeySet getInstance() {
    // The holder class is loaded on first use, so the shared instance is created lazily. `new`
    // still produces extra, equivalent instances.
    return SingletonHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardViewModel";
  }

  public String key() {
    return keyName();
  }

  @Override
  public Object get() {
    return key();
  }

  public static final class SingletonHolder {
    public static final ActivateCardViewModelKeySet INSTANCE = new ActivateCardViewModelKeySet();

    public static ActivateCardViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
