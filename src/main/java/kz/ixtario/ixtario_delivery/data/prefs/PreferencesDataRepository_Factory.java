/*
 * Supplies PreferencesDataRepository objects built around a PreferencesManager taken from a
 * provider; create wraps the provider, get resolves it and passes it to newInstance.
 */
package kz.ixtario.ixtario_delivery.data.prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataRepository_Factory implements Factory<PreferencesDataRepository> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PreferencesDataRepository_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PreferencesDataRepository get() {
    // The provider is queried on each call, so every call returns a new repository; whether the
    // manager is shared is left to the provider.
    return newInstance(preferencesManagerProvider.get());
  }

  public static PreferencesDataRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PreferencesDataRepository_Factory(preferencesManagerProvider);
  }

  public static PreferencesDataRepository newInstance(
      PreferencesManager preferencesManager) {
    return new PreferencesDataRepository(preferencesManager);
  }
}
