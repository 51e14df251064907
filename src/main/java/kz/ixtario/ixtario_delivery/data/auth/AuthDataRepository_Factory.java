/*
 * Supplies AuthDataRepository objects built from an Api and an AuthMapper obtained through
 * providers; get resolves both and delegates to newInstance, which calls the constructor.
 */
package kz.ixtario.ixtario_delivery.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class AuthDataRepository_Factory implements Factory<AuthDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<AuthMapper> authMapperProvider;

  public AuthDataRepository_Factory(Provider<Api> apiProvider,
      Provider<AuthMapper> authMapperProvider) {
    this.apiProvider = apiProvider;
    this.authMapperProvider = authMapperProvider;
  }

  @Override
  public AuthDataRepository get() {
    // Each call constructs a new repository; the providers alone decide whether the Api and mapper
    // are reused across calls.
    return newInstance(apiProvider.get(), authMapperProvider.get());
  }

  public static AuthDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<AuthMapper> authMapperProvider) {
    return new AuthDataRepository_Factory(apiProvider, authMapperProvider);
  }

  public static AuthDataRepository newInstance(Api api, AuthMapper authMapper) {
    return new AuthDataRepository(api, authMapper);
  }
}
