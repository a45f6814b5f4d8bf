package activatecard.ui;

import generated.ComponentMarker;
import generated.DaggerGenerated;
import generated.Factory;
import generated.Metadata;

@ComponentMarker
@Metadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ActivateCardSuccessViewModelKeySet implements Factory {
  public ActivateCardSuccessViewModelKeySet() {
  }

  public static ActivateCardSuccessViewModelKeySet getInstance() {
    // The nested holder creates this shared instance only when it is first used, since the JVM
    // initializes a nested class on first access.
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
    // get returns the key string, not a view model.
    return key();
  }

  public static final class SingletonHolder {
    public static final ActivateCardSuccessViewModelKeySet INSTANCE = new ActivateCardSuccessViewModelKeySet();

    public static ActivateCardSuccessViewModelKeySet instance() {
      return INSTANCE;
    }
  }
}
