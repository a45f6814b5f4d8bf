package analytics;

import bo.l_2;

import retrofit2.Retrofit;

/**
 * Each method returns a Retrofit for the base URL passed in; four separate roles.
 */
public interface RetrofitClients {
  @l_2
  public abstract Retrofit createSecurityClient(@l_2 String baseUrl);

  @l_2
  public abstract Retrofit createAuthClient(@l_2 String baseUrl);

  @l_2
  public abstract Retrofit createApiClient(@l_2 String baseUrl);

  @l_2
  public abstract Retrofit createPaymentClient(@l_2 String baseUrl);
}
