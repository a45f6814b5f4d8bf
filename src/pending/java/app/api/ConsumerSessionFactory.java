/*
 * Produces ConsumerSession objects for Dagger; unlike the UnipayApi-based factories, its single
 * dependency is a PaymentRepositoryImpl supplied through a provider.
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
public final class ConsumerSessionFactory implements Factory<ConsumerSession> {
  public final Provider<PaymentRepositoryImpl> repositoryProvider;

  public ConsumerSessionFactory(Provider<PaymentRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumerSession get() {
    // The repository is requested from the provider on each get and handed to a new
    // ConsumerSession, so repeated calls never return the same session object from this class.
    return newInstance(repositoryProvider.get());
  }

  public static ConsumerSessionFactory create(Provider<PaymentRepositoryImpl> repositoryProvider) {
    return new ConsumerSessionFactory(repositoryProvider);
  }

  public static ConsumerSession newInstance(PaymentRepositoryImpl repository) {
    return new ConsumerSession(repository);
  }
}
