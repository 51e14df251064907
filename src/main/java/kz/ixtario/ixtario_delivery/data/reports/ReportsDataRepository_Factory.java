/*
 * Supplies ReportsDataRepository objects from an Api and a ReportMapper held as providers; create
 * wraps them, get resolves both and passes them to newInstance, which calls the constructor.
 */
package kz.ixtario.ixtario_delivery.data.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.api.Api;

public final class ReportsDataRepository_Factory implements Factory<ReportsDataRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<ReportMapper> reportMapperProvider;

  public ReportsDataRepository_Factory(Provider<Api> apiProvider,
      Provider<ReportMapper> reportMapperProvider) {
    this.apiProvider = apiProvider;
    this.reportMapperProvider = reportMapperProvider;
  }

  @Override
  public ReportsDataRepository get() {
    // Both providers are resolved again on every call, so each call yields a separate repository
    // regardless of whether the Api and mapper are reused.
    return newInstance(apiProvider.get(), reportMapperProvider.get());
  }

  public static ReportsDataRepository_Factory create(Provider<Api> apiProvider,
      Provider<ReportMapper> reportMapperProvider) {
    return new ReportsDataRepository_Factory(apiProvider, reportMapperProvider);
  }

  public static ReportsDataRepository newInstance(Api api, ReportMapper reportMapper) {
    return new ReportsDataRepository(api, reportMapper);
  }
}
