/*
 * Creates UserDataRepository instances for a Dagger graph. get() asks each stored provider for an
 * Api and a UserMapper and hands both to newInstance, which just calls the repository constructor.
 * create() wraps the given providers in a new factory.
 */
package kz.ixtario.ixtario_delivery.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<UserMapper> userMapperProvider;

  public UserDataRepository_Factory(Provider<Api> apiProvider,
      Provider<UserMapper> userMapperProvider) {
    this.apiProvider = apiProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserDataRepository get() {
    // Both providers are queried on every call, Api first and then UserMapper.
    return newInstance(apiProvider.get(), userMapperProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<UserMapper> userMapperProvider) {
    return new UserDataRepository_Factory(apiProvider, userMapperProvider);
  }

  public static UserDataRepository newInstance(Api api, UserMapper userMapper) {
    return new UserDataRepository(api, userMapper);
  }
}
