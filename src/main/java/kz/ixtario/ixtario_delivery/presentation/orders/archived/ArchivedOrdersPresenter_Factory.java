/*
 * Supplies ArchivedOrdersPresenter objects for Dagger. It stores one provider of
 * GetArchivedOrdersUseCase, and on every get it resolves that provider and passes the result to
 * newInstance, which builds a new presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetArchivedOrdersUseCase;

public final class ArchivedOrdersPresenter_Factory implements Factory<ArchivedOrdersPresenter> {
  private final Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider;

  public ArchivedOrdersPresenter_Factory(
      Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider) {
    this.getArchivedOrdersUseCaseProvider = getArchivedOrdersUseCaseProvider;
  }

  @Override
  public ArchivedOrdersPresenter get() {
    return newInstance(getArchivedOrdersUseCaseProvider.get());
  }

  public static ArchivedOrdersPresenter_Factory create(
      Provider<GetArchivedOrdersUseCase> getArchivedOrdersUseCaseProvider) {
    return new ArchivedOrdersPresenter_Factory(getArchivedOrdersUseCaseProvider);
  }

  /**
   * Static so that callers can build the presenter from a use case they already hold, without
   * going through the provider.
   */
  public static ArchivedOrdersPresenter newInstance(GetArchivedOrdersUseCase getArchivedOrdersUseCase) {
    return new ArchivedOrdersPresenter(getArchivedOrdersUseCase);
  }
}
