/*
 * Builds AppMetrica for the dependency graph. get asks the provider for the Application on every
 * call and passes it to newInstance, which runs the constructor, so this factory never reuses an
 * instance on its own.
 */
package kz.ixtario.ixtario_delivery;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetrica_Factory implements Factory<AppMetrica> {
  private final Provider<Application> applicationProvider;

  public AppMetrica_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppMetrica get() {
    return newInstance(applicationProvider.get());
  }

  public static AppMetrica_Factory create(Provider<Application> applicationProvider) {
    return new AppMetrica_Factory(applicationProvider);
  }

  public static AppMetrica newInstance(Application application) {
    return new AppMetrica(application);
  }
}
