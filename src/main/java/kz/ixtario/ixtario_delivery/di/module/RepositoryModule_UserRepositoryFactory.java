/*
 * Binds UserDataRepository to the UserRepository type by calling the repository module's
 * userRepository method. get() takes the data repository from its provider and passes it to the
 * static userRepository, which calls the module and throws on a null result. Nothing is cached
 * here, so each get() calls the module again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.user.UserDataRepository;
import kz.ixtario.ixtario_delivery.domain.user.UserRepository;

public final class RepositoryModule_UserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserDataRepository> repositoryProvider;

  public RepositoryModule_UserRepositoryFactory(RepositoryModule module,
      Provider<UserDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is resolved on every call; this class does not add any sharing.
    return userRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_UserRepositoryFactory create(RepositoryModule module,
      Provider<UserDataRepository> repositoryProvider) {
    return new RepositoryModule_UserRepositoryFactory(module, repositoryProvider);
  }

  public static UserRepository userRepository(RepositoryModule instance,
      UserDataRepository repository) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.userRepository(repository));
  }
}
