/*
 * Builds AppSoundManager from the Application supplied by its provider. get fetches the
 * Application and calls newInstance each time, so every call creates a new manager. create and the
 * constructor only keep the provider.
 */
package kz.ixtario.ixtario_delivery;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSoundManager_Factory implements Factory<AppSoundManager> {
  private final Provider<Application> applicationProvider;

  public AppSoundManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSoundManager get() {
    return newInstance(applicationProvider.get());
  }

  public static AppSoundManager_Factory create(Provider<Application> applicationProvider) {
    return new AppSoundManager_Factory(applicationProvider);
  }

  public static AppSoundManager newInstance(Application application) {
    return new AppSoundManager(application);
  }
}
