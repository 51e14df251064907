/*
 * Creates the ArchivedOrdersContract.Presenter by passing a GetArchivedOrdersUseCase from its
 * provider to PresenterModule.archivedOrdersPresenter(). This is the simplest presenter factory
 * here, with a single use case and no repository.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetArchivedOrdersUseCase;
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersContract;

public final class PresenterModule_ArchivedOrdersPresenterFactory implements Factory<ArchivedOrdersContract.Presenter> {
  private final PresenterModule module;

  /**
   * Resolved on each get(), not when the factory is constructed.
   */
  private final Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider;

  public PresenterModule_ArchivedOrdersPresenterFactory(PresenterModule module,
      Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider) {
    this.module = module;
    this.getArchivedOrdersUseCaseProvider = getArchivedOrdersUseCaseProvider;
  }

  @Override
  public ArchivedOrdersContract.Presenter get() {
    // A fresh use case lookup and module call happen every time get() is invoked; the factory
    // keeps no presenter.
    return archivedOrdersPresenter(module, getArchivedOrdersUseCaseProvider.get());
  }

  public static PresenterModule_ArchivedOrdersPresenterFactory create(PresenterModule module,
      Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider) {
    return new PresenterModule_ArchivedOrdersPresenterFactory(module, getArchivedOrdersUseCaseProvider);
  }

  /**
   * Static entry for callers holding the use case; a null presenter from the module raises
   * NullPointerException.
   */
  public static ArchivedOrdersContract.Presenter archivedOrdersPresenter(PresenterModule instance,
      GetArchivedOrdersUseCase getArchivedOrdersUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.archivedOrdersPresenter(getArchivedOrdersUseCase));
  }
}
