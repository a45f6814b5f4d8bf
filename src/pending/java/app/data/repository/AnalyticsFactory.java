/*
 * Creates CreditCardRepository objects from a CreditCardApi obtained through
 * creditCardApiProvider.
 */
package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.CreditCardApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class AnalyticsFactory implements h_2<CreditCardRepository> {
  public final c_2<CreditCardApi> creditCardApiProvider;

  public AnalyticsFactory(c_2<CreditCardApi> creditCardApiProvider) {
    this.creditCardApiProvider = creditCardApiProvider;
  }

  /**
   * Calls creditCardApiProvider.get() and wraps the CreditCardApi it returns in a new
   * CreditCardRepository on every call.
   */
  @Override
  public CreditCardRepository get() {
    return newInstance(creditCardApiProvider.get());
  }

  /**
   * create only forwards to the constructor; newInstance builds the repository from an api the
   * caller already has.
   */
  public static AnalyticsFactory create(c_2<CreditCardApi> creditCardApiProvider) {
    return new AnalyticsFactory(creditCardApiProvider);
  }

  public static CreditCardRepository newInstance(CreditCardApi creditCardApi) {
    return new CreditCardRepository(creditCardApi);
  }
}
