/*
 * Produces ValidationSession objects for Dagger, built from a PaymentRepositoryImpl provider in
 * the same way as the session and token factories alongside it.
 */
package app.api;

import app.data.repository.PaymentRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationSessionFactory implements Factory<ValidationSession> {
  public final Provider<PaymentRepositoryImpl> repositoryProvider;

  public ValidationSessionFactory(Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidationSession get() {
    // Each call requests the repository from the provider and hands it to a new ValidationSession;
    // nothing here caches either the repository or the session.
    return newInstance(repositoryProvider.get());
  }

  public static ValidationSessionFactory create(Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new ValidationSessionFactory(repositoryProvider);
  }

  public static ValidationSession newInstance(PaymentRepositoryImpl repository) {
    return new ValidationSession(repository);
  }
}
