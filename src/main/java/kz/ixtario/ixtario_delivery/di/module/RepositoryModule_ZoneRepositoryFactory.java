/*
 * Exposes a ZoneDataRepository as the ZoneRepository type through the repository module's
 * zoneRepository method. get() resolves the data repository, and the static zoneRepository invokes
 * the module and refuses a null result. The class keeps no instance, so each get() runs the module
 * method again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.zone.ZoneDataRepository;
import kz.ixtario.ixtario_delivery.domain.zone.ZoneRepository;

public final class RepositoryModule_ZoneRepositoryFactory implements Factory<ZoneRepository> {
  private final RepositoryModule module;

  /**
   * The data repository is held as a provider and resolved only inside get().
   */
  private final Provider<ZoneDataRepository> repositoryProvider;

  public RepositoryModule_ZoneRepositoryFactory(RepositoryModule module,
      Provider<ZoneDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ZoneRepository get() {
    return zoneRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ZoneRepositoryFactory create(RepositoryModule module,
      Provider<ZoneDataRepository> repositoryProvider) {
    // Forwards to the constructor and performs no null checks.
    return new RepositoryModule_ZoneRepositoryFactory(module, repositoryProvider);
  }

  public static ZoneRepository zoneRepository(RepositoryModule instance,
      ZoneDataRepository repository) {
    // checkNotNullFromProvides returns a non-null result unchanged and throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.zoneRepository(repository));
  }
}
