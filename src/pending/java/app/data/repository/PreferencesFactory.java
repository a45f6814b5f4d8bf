package app.data.repository;

import Ti.e_2;
import Ti.h_2;
import Ti.r_2;
import Ti.s_2;
import app.api2.CreditApi;
import el.c_2;

@e_2
@r_2
@s_2
public final class PreferencesFactory implements h_2<CreditRepository> {
  public final c_2<CreditApi> creditApiProvider;

  public PreferencesFactory(c_2<CreditApi> creditApiProvider) {
    this.creditApiProvider = creditApiProvider;
  }

  @Override
  public CreditRepository get() {
    // Each call pulls a CreditApi from the provider and returns a new CreditRepository; nothing is
    // stored between calls.
    return newInstance(creditApiProvider.get());
  }

  public static PreferencesFactory create(c_2<CreditApi> creditApiProvider) {
    return new PreferencesFactory(creditApiProvider);
  }

  public static CreditRepository newInstance(CreditApi creditApi) {
    return new CreditRepository(creditApi);
  }
}
