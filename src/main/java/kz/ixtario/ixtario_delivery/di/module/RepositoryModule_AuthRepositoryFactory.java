/*
 * Exposes an AuthDataRepository under the AuthRepository type by passing it through the repository
 * module's authRepository method. get() resolves the data repository from its provider, and the
 * static authRepository calls the module and throws if it returns null. Nothing is cached here, so
 * each get() calls the module again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.data.auth.AuthDataRepository;
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository;

public final class RepositoryModule_AuthRepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<AuthDataRepository> repositoryProvider;

  public RepositoryModule_AuthRepositoryFactory(RepositoryModule module,
      Provider<AuthDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // The provider is called on every get(), so whether the same data repository is returned each
    // time depends on that provider's binding.
    return authRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_AuthRepositoryFactory create(RepositoryModule module,
      Provider<AuthDataRepository> repositoryProvider) {
    return new RepositoryModule_AuthRepositoryFactory(module, repositoryProvider);
  }

  public static AuthRepository authRepository(RepositoryModule instance,
      AuthDataRepository repository) {
    // checkNotNullFromProvides raises NullPointerException on a null module result and otherwise
    // returns it as is.
    return Preconditions.checkNotNullFromProvides(instance.authRepository(repository));
  }
}
