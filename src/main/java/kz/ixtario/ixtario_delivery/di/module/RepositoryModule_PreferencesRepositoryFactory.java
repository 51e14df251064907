/*
 * Supplies a PreferencesRepository, the type the schedule and start presenter factories request,
 * by passing a PreferencesDataRepository through the repository module's preferencesRepository
 * method. get() resolves the data repository and calls the static preferencesRepository, which
 * delegates to the module and rejects null. Nothing is cached, so each get() invokes the module
 * again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository;
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;

public final class RepositoryModule_PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final RepositoryModule module;

  /**
   * The data repository is held as a provider, so it is resolved only inside get().
   */
  private final Provider<PreferencesDataRepository> repositoryProvider;

  public RepositoryModule_PreferencesRepositoryFactory(RepositoryModule module,
      Provider<PreferencesDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    // A null module or provider is only detected here, as a NullPointerException.
    return preferencesRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_PreferencesRepositoryFactory create(RepositoryModule module,
      Provider<PreferencesDataRepository> repositoryProvider) {
    return new RepositoryModule_PreferencesRepositoryFactory(module, repositoryProvider);
  }

  public static PreferencesRepository preferencesRepository(RepositoryModule instance,
      PreferencesDataRepository repository) {
    // checkNotNullFromProvides throws on a null module result, so consumers never receive a null
    // preferences repository.
    return Preconditions.checkNotNullFromProvides(instance.preferencesRepository(repository));
  }
}
