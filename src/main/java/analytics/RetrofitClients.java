/*
 * Declares four Retrofit builders, for security, auth, API and payment clients, each given its
 * base URL by the caller; returns are annotated non-null.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public interface RetrofitClients {
  @NotNull
  public abstract Retrofit createSecurityClient(@NotNull String baseUrl);

  @NotNull
  public abstract Retrofit createAuthClient(@NotNull String baseUrl);

  @NotNull
  public abstract Retrofit createApiClient(@NotNull String baseUrl);

  @NotNull
  public abstract Retrofit createPaymentClient(@NotNull String baseUrl);
}
