/*
 * Supplies SendPushTokenUseCase instances to Dagger from providers of two Schedulers and an
 * AuthRepository. get resolves the providers and passes the values to newInstance, the single
 * constructor call site, so a change to the constructor needs matching edits to newInstance, get
 * and create.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository;

public final class SendPushTokenUseCase_Factory implements Factory<SendPushTokenUseCase> {
  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public SendPushTokenUseCase_Factory(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendPushTokenUseCase get() {
    // A new use case is built on each call; the two Scheduler arguments share a type, so a swapped
    // order would still compile but would run work on the wrong thread.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), authRepositoryProvider.get());
  }

  public static SendPushTokenUseCase_Factory create(Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new SendPushTokenUseCase_Factory(executorThreadProvider, uiThreadProvider, authRepositoryProvider);
  }

  public static SendPushTokenUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
      AuthRepository authRepository) {
    return new SendPushTokenUseCase(executorThread, uiThread, authRepository);
  }
}
