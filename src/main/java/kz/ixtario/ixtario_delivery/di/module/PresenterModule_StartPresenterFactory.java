/*
 * Produces the StartContract.Presenter by feeding a whitelist manager, an emulator detector and
 * the preferences repository into the presenter module's startPresenter method. get() resolves the
 * three providers, in that order, and passes the results to the static startPresenter, which calls
 * the module and refuses a null result. The class holds no presenter itself, so each get()
 * resolves the providers again and calls the module again.
 */
package kz.ixtario.ixtario_delivery.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector;
import kz.ixtario.ixtario_delivery.presentation.start.StartContract;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class PresenterModule_StartPresenterFactory implements Factory<StartContract.Presenter> {
  private final PresenterModule module;

  /**
   * All three dependencies are stored as providers, so none of them is obtained while this factory
   * is being constructed.
   */
  private final Provider<WhiteListManager> whiteListManagerProvider;

  private final Provider<EmulatorDetector> emulatorDetectorProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PresenterModule_StartPresenterFactory(PresenterModule module,
      Provider<WhiteListManager> whiteListManagerProvider,
      Provider<EmulatorDetector> emulatorDetectorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.whiteListManagerProvider = whiteListManagerProvider;
    this.emulatorDetectorProvider = emulatorDetectorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public StartContract.Presenter get() {
    // Each call resolves a fresh value from every provider; whether those are shared instances
    // depends on how the providers themselves were bound.
    return startPresenter(module, whiteListManagerProvider.get(), emulatorDetectorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PresenterModule_StartPresenterFactory create(PresenterModule module,
      Provider<WhiteListManager> whiteListManagerProvider,
      Provider<EmulatorDetector> emulatorDetectorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // Same as calling the constructor directly; it adds no validation.
    return new PresenterModule_StartPresenterFactory(module, whiteListManagerProvider, emulatorDetectorProvider, preferencesRepositoryProvider);
  }

  /**
   * Callers that already have the three dependencies can use this method directly and skip the
   * providers.
   */
  public static StartContract.Presenter startPresenter(PresenterModule instance,
      WhiteListManager whiteListManager, EmulatorDetector emulatorDetector,
      PreferencesRepository preferencesRepository) {
    // Throws NullPointerException if the module's startPresenter returns null; any non-null result
    // is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.startPresenter(whiteListManager, emulatorDetector, preferencesRepository));
  }
}
