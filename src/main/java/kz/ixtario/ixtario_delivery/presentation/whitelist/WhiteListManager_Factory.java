/*
 * Dagger Factory that builds a WhiteListManager from the Application its provider returns. Each
 * call to get asks the provider again and constructs a new manager, and the static create and
 * newInstance do the same without needing a factory instance.
 */
package kz.ixtario.ixtario_delivery.presentation.whitelist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteListManager_Factory implements Factory<WhiteListManager> {
  private final Provider<Application> applicationProvider;

  public WhiteListManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WhiteListManager get() {
    return newInstance(applicationProvider.get());
  }

  public static WhiteListManager_Factory create(Provider<Application> applicationProvider) {
    return new WhiteListManager_Factory(applicationProvider);
  }

  public static WhiteListManager newInstance(Application application) {
    return new WhiteListManager(application);
  }
}
