/*
 * Hands out the SharedPreferences returned by ApplicationModule.sharedPreferences() as a Dagger
 * Factory. get() calls the module method again on each call, and the factory holds no state beyond
 * the module.
 */
package kz.ixtario.ixtario_delivery.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_SharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module);
  }

  public static ApplicationModule_SharedPreferencesFactory create(ApplicationModule module) {
    return new ApplicationModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(ApplicationModule instance) {
    // A null result from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences());
  }
}
