/*
 * Builds GetBoostZonesUseCase objects for Dagger from providers of two Schedulers and a
 * ZoneRepository. create() and the constructor only store the providers. get() resolves each one
 * at call time and passes the values to newInstance(), producing a distinct use case per call.
 */
package kz.ixtario.ixtario_delivery.domain.zone.usercases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository;

public final class GetBoostZonesUseCase_Factory implements Factory<GetBoostZonesUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * This factory depends on ZoneRepository rather than the UserRepository used by the user use
   * case factories.
   */
  private final Provider<ZoneRepository> zoneRepositoryProvider;

  public GetBoostZonesUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ZoneRepository> zoneRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
  }

  @Override
  public GetBoostZonesUseCase get() {
    // Because the providers are resolved at call time, each use case gets whatever instances the
    // providers hand out at that moment.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), zoneRepositoryProvider.get());
  }

  public static GetBoostZonesUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<ZoneRepository> zoneRepositoryProvider) {
    return new GetBoostZonesUseCase_Factory(executorThreadProvider, uiThreadProvider, zoneRepositoryProvider);
  }

  public static GetBoostZonesUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      ZoneRepository zoneRepository) {
    return new GetBoostZonesUseCase(executorThread, uiThread, zoneRepository);
  }
}
