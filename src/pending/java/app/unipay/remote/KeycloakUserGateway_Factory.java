/*
 * Factory that builds a KeycloakUserGateway from a KeycloakUserService. create() only stores the
 * Provider2; each get() asks it for a service and makes a new gateway through newInstance(), which
 * callers already holding a service can use directly.
 */
package app.unipay.remote;

import injection.ComponentMarker;
import injection.DaggerGenerated;
import injection.Factory;
import injection.Metadata;

import app.api3.KeycloakUserService;

import providers.Provider2;

@ComponentMarker
@Metadata
@DaggerGenerated
public final class KeycloakUserGateway_Factory implements Factory<KeycloakUserGateway> {
  public final Provider2<KeycloakUserService> keycloakUserServiceProvider;

  public KeycloakUserGateway_Factory(Provider2<KeycloakUserService> keycloakUserServiceProvider) {
    this.keycloakUserServiceProvider = keycloakUserServiceProvider;
  }

  @Override
  public KeycloakUserGateway get() {
    // There is no caching here, so two get() calls yield two gateways.
    return newInstance(keycloakUserServiceProvider.get());
  }

  public static KeycloakUserGateway_Factory create(
      Provider2<KeycloakUserService> keycloakUserServiceProvider) {
    return new KeycloakUserGateway_Factory(keycloakUserServiceProvider);
  }

  public static KeycloakUserGateway newInstance(KeycloakUserService keycloakUserService) {
    return new KeycloakUserGateway(keycloakUserService);
  }
}
