package app.di5;

import app.pin.ValidatePinConditionsUseCase;
import app.pin.ValidatePinConditionsUseCaseImpl;

@Ti.e_2
@Ti.r_2
@Ti.s_2
public final class CreditModuleFactory implements Ti.h_2<ValidatePinConditionsUseCase> {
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

  /**
   * Returns the shared Holder instance rather than a new factory.
   */
  public static CreditModuleFactory create() {
    return Holder.INSTANCE;
  }

  public static ValidatePinConditionsUseCase provide() {
    return new ValidatePinConditionsUseCaseImpl(0);
  }

  /**
   * The JVM initializes INSTANCE on first access to Holder, exactly once.
   */
  public static final class Holder {
    public static final CreditModuleFactory INSTANCE = new CreditModuleFactory(0);

    public static CreditModuleFactory getInstance() {
      return INSTANCE;
    }
  }
}
