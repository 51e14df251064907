/*
 * Creates ZoneDataRepository instances for a Dagger graph. get() pulls an Api and a ZoneMapper
 * from the two stored providers and passes them to newInstance, which calls the repository
 * constructor directly. create() only wraps the providers it is given.
 */
package kz.ixtario.ixtario_delivery.data.zone;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class ZoneDataRepository_Factory implements Factory<ZoneDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<ZoneMapper> zoneMapperProvider;

  public ZoneDataRepository_Factory(Provider<Api> apiProvider,
      Provider<ZoneMapper> zoneMapperProvider) {
    this.apiProvider = apiProvider;
    this.zoneMapperProvider = zoneMapperProvider;
  }

  @Override
  public ZoneDataRepository get() {
    // Each call asks both providers again, Api first and then ZoneMapper.
    return newInstance(apiProvider.get(), zoneMapperProvider.get());
  }

  public static ZoneDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<ZoneMapper> zoneMapperProvider) {
    return new ZoneDataRepository_Factory(apiProvider, zoneMapperProvider);
  }

  public static ZoneDataRepository newInstance(Api api, ZoneMapper zoneMapper) {
    return new ZoneDataRepository(api, zoneMapper);
  }
}
