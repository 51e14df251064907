/*
 * Supplies ScheduleDataRepository objects built from an Api and a ScheduleMapper taken from
 * providers; create stores the providers, get resolves them, and newInstance performs the
 * construction.
 */
package kz.ixtario.ixtario_delivery.data.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class ScheduleDataRepository_Factory implements Factory<ScheduleDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<ScheduleMapper> scheduleMapperProvider;

  public ScheduleDataRepository_Factory(Provider<Api> apiProvider,
      Provider<ScheduleMapper> scheduleMapperProvider) {
    this.apiProvider = apiProvider;
    this.scheduleMapperProvider = scheduleMapperProvider;
  }

  @Override
  public ScheduleDataRepository get() {
    // Each call resolves both providers and constructs a new repository; reuse of the Api or
    // mapper depends only on the providers given to create or the constructor.
    return newInstance(apiProvider.get(), scheduleMapperProvider.get());
  }

  public static ScheduleDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<ScheduleMapper> scheduleMapperProvider) {
    return new ScheduleDataRepository_Factory(apiProvider, scheduleMapperProvider);
  }

  public static ScheduleDataRepository newInstance(Api api, ScheduleMapper scheduleMapper) {
    return new ScheduleDataRepository(api, scheduleMapper);
  }
}
