/*
 * Provides a ReportsRepository by handing a ReportsDataRepository to the repository module's
 * reportsRepository method. get() resolves the data repository from its provider, and the static
 * reportsRepository calls the module and throws if it returns null. No instance is kept, so each
 * get() runs the module method again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.reports.ReportsDataRepository;
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository;

public final class RepositoryModule_ReportsRepositoryFactory implements Factory<ReportsRepository> {
  private final RepositoryModule module;

  /**
   * The provider is stored unresolved, so the data repository is obtained on demand in get().
   */
  private final Provider<ReportsDataRepository> repositoryProvider;

  public RepositoryModule_ReportsRepositoryFactory(RepositoryModule module,
      Provider<ReportsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportsRepository get() {
    // Each get() resolves the provider anew; any sharing comes from that provider's binding, not
    // from this class.
    return reportsRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ReportsRepositoryFactory create(RepositoryModule module,
      Provider<ReportsDataRepository> repositoryProvider) {
    return new RepositoryModule_ReportsRepositoryFactory(module, repositoryProvider);
  }

  public static ReportsRepository reportsRepository(RepositoryModule instance,
      ReportsDataRepository repository) {
    // A null result from the module method raises NullPointerException; a non-null result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.reportsRepository(repository));
  }
}
