/*
 * Supplies the io.reactivex Scheduler that ApplicationModule.executorThread$app_release() returns,
 * as a Dagger Factory that a component can call through get() or the static helper.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ExecutorThread$app_releaseFactory
    implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ExecutorThread$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return executorThread$app_release(module);
  }

  public static ApplicationModule_ExecutorThread$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ExecutorThread$app_releaseFactory(module);
  }

  public static Scheduler executorThread$app_release(ApplicationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Scheduler is never handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.executorThread$app_release());
  }
}
