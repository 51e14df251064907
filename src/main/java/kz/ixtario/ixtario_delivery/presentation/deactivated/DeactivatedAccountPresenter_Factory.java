/*
 * Creates DeactivatedAccountPresenter objects from a user-state use case provider and a count-down
 * use case provider. get pulls one value from each provider and passes them to newInstance. The
 * constructor and create only store the providers, so nothing is resolved until get runs.
 */
package kz.ixtario.ixtario_delivery.presentation.deactivated;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.utils.usecases.CountDownUseCase;

public final class DeactivatedAccountPresenter_Factory implements Factory<DeactivatedAccountPresenter> {
  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<CountDownUseCase> countDownUseCaseProvider;

  public DeactivatedAccountPresenter_Factory(
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider) {
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.countDownUseCaseProvider = countDownUseCaseProvider;
  }

  @Override
  public DeactivatedAccountPresenter get() {
    return newInstance(getUserStateUseCaseProvider.get(), countDownUseCaseProvider.get());
  }

  public static DeactivatedAccountPresenter_Factory create(
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<CountDownUseCase> countDownUseCaseProvider) {
    return new DeactivatedAccountPresenter_Factory(getUserStateUseCaseProvider, countDownUseCaseProvider);
  }

  public static DeactivatedAccountPresenter newInstance(GetUserStateUseCase getUserStateUseCase,
      CountDownUseCase countDownUseCase) {
    return new DeactivatedAccountPresenter(getUserStateUseCase, countDownUseCase);
  }
}
