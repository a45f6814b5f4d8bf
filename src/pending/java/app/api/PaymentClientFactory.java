/*
 * Produces BodyType objects for Dagger from a UnipayApi provider; get and the static newInstance
 * both end in the BodyType constructor.
 */
package app.api;

import app.api3.UnipayApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentClientFactory implements Factory<BodyType> {
  public final Provider<UnipayApi> providerProvider;

  public PaymentClientFactory(Provider<UnipayApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public BodyType get() {
    // A new BodyType is made on every call, with the provider consulted again each time.
    return newInstance(providerProvider.get());
  }

  public static PaymentClientFactory create(Provider<UnipayApi> providerProvider) {
    return new PaymentClientFactory(providerProvider);
  }

  public static BodyType newInstance(UnipayApi unipayApi) {
    return new BodyType(unipayApi);
  }
}
