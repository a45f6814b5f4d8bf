/*
 * Hilt key-set factory for CreateUserViewModel: get() returns the view model's fully qualified
 * class name as its key, and create() hands out the one shared instance kept in the nested holder
 * instead of building a new object.
 */
package app.onboarding.createuser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateUserViewModelKeySet implements Factory {
  public CreateUserViewModelKeySet() {
  }

  @Override
  public Object get() {
    return keyName();
  }

  public static CreateUserViewModelKeySet create() {
    return CreateUserViewModelKeySetHolder.INSTANCE;
  }

  public static String keyName() {
    return "com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel";
  }

  public String key() {
    return "com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel";
  }

  /**
   * The int parameter is ignored; it only separates this constructor from the public no-arg one.
   */
  public CreateUserViewModelKeySet(int i) {
  }

  public static final class CreateUserViewModelKeySetHolder {
    public static final CreateUserViewModelKeySet INSTANCE = new CreateUserViewModelKeySet(0);

    public static CreateUserViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
