/*
 * Supplies a ScheduleRepository by routing a ScheduleDataRepository through the repository
 * module's scheduleRepository method. get() resolves the data repository, then the static
 * scheduleRepository calls the module and rejects a null result. This class stores no result, so
 * every get() repeats the provider lookup and the module call.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.schedule.ScheduleDataRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository;

public final class RepositoryModule_ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final RepositoryModule module;

  /**
   * The data repository stays behind a provider until get() is called.
   */
  private final Provider<ScheduleDataRepository> repositoryProvider;

  public RepositoryModule_ScheduleRepositoryFactory(RepositoryModule module,
      Provider<ScheduleDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleRepository get() {
    // A null module or provider is not checked earlier and fails here with a NullPointerException.
    return scheduleRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ScheduleRepositoryFactory create(RepositoryModule module,
      Provider<ScheduleDataRepository> repositoryProvider) {
    // create only calls the constructor with the same two arguments.
    return new RepositoryModule_ScheduleRepositoryFactory(module, repositoryProvider);
  }

  public static ScheduleRepository scheduleRepository(RepositoryModule instance,
      ScheduleDataRepository repository) {
    // Throws NullPointerException when the module method returns null, so callers get either a
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.scheduleRepository(repository));
  }
}
