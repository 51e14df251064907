/*
 * Binds BalanceDataRepository to the BalanceRepository type through the repository module's
 * balanceRepository method. get() takes the data repository from its provider and calls the static
 * balanceRepository, which invokes the module and rejects null. No result is stored, so every
 * get() repeats the provider lookup and the module call.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.payment_detail.BalanceDataRepository;
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository;

public final class RepositoryModule_BalanceRepositoryFactory implements Factory<BalanceRepository> {
  private final RepositoryModule module;

  /**
   * The data repository is held as a provider and is only obtained when get() runs.
   */
  private final Provider<BalanceDataRepository> repositoryProvider;

  public RepositoryModule_BalanceRepositoryFactory(RepositoryModule module,
      Provider<BalanceDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BalanceRepository get() {
    // A null module or provider is not checked at construction and surfaces here as a
    // NullPointerException.
    return balanceRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_BalanceRepositoryFactory create(RepositoryModule module,
      Provider<BalanceDataRepository> repositoryProvider) {
    return new RepositoryModule_BalanceRepositoryFactory(module, repositoryProvider);
  }

  public static BalanceRepository balanceRepository(RepositoryModule instance,
      BalanceDataRepository repository) {
    // A null result from the module method becomes a NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.balanceRepository(repository));
  }
}
