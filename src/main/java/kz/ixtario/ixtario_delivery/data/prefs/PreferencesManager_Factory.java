/*
 * Supplies PreferencesManager objects wrapping Android SharedPreferences obtained from a provider;
 * get resolves the provider on each call and delegates to newInstance, which calls the
 * constructor.
 */
package kz.ixtario.ixtario_delivery.data.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct path for callers already holding a SharedPreferences instance, with no provider
   * involved.
   */
  public static PreferencesManager newInstance(SharedPreferences sharedPreferences) {
    return new PreferencesManager(sharedPreferences);
  }
}
