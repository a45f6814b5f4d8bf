/*
 * Supplies a ValidatePinConditionsUseCase that has no dependencies. Both get() and getUseCase()
 * construct a new ValidatePinConditionsUseCaseImpl, and create() hands back one shared factory
 * held in Holder.
 */
package app.di5;

import app.validation.ValidatePinConditionsUseCase;
import app.validation.ValidatePinConditionsUseCaseImpl;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CreditModuleFactory implements dagger.internal.Factory<ValidatePinConditionsUseCase> {
  public CreditModuleFactory() {
  }

  public CreditModuleFactory(int variant) {
  }

  @Override
  public ValidatePinConditionsUseCase get() {
    return provide();
  }

  public ValidatePinConditionsUseCase getUseCase() {
    return provide();
  }

  public static CreditModuleFactory create() {
    // Returns the same Holder instance on every call instead of allocating one, since the factory
    // has no state that could differ.
    return Holder.INSTANCE;
  }

  public static ValidatePinConditionsUseCase provide() {
    return new ValidatePinConditionsUseCaseImpl();
  }

  public static final class Holder {
    public static final CreditModuleFactory INSTANCE = new CreditModuleFactory(0);

    public static CreditModuleFactory getInstance() {
      return INSTANCE;
    }
  }
}
