/*
 * Supplies the Scheduler returned by ApplicationModule.uiThread$app_release() as a Dagger Factory.
 * It mirrors the executor-thread factory but reads the module's other Scheduler method.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_UiThread$app_releaseFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_UiThread$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return uiThread$app_release(module);
  }

  public static ApplicationModule_UiThread$app_releaseFactory create(ApplicationModule module) {
    return new ApplicationModule_UiThread$app_releaseFactory(module);
  }

  public static Scheduler uiThread$app_release(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null Scheduler from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.uiThread$app_release());
  }
}
