/*
 * Builds StartPresenter objects from a white-list manager, an emulator detector and the
 * preferences repository. The three providers are stored at construction; get takes one value from
 * each and passes them to newInstance, which calls the presenter's constructor. create offers the
 * same setup as a static call.
 */
package kz.ixtario.ixtario_delivery.presentation.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector;
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
    private final Provider<WhiteListManager> whiteListManagerProvider;

    private final Provider<EmulatorDetector> emulatorDetectorProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public StartPresenter_Factory(Provider<WhiteListManager> whiteListManagerProvider,
            Provider<EmulatorDetector> emulatorDetectorProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.whiteListManagerProvider = whiteListManagerProvider;
        this.emulatorDetectorProvider = emulatorDetectorProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * No presenter is cached, so each call makes a new one and asks every provider again.
     */
    @Override
    public StartPresenter get() {
        return newInstance(whiteListManagerProvider.get(), emulatorDetectorProvider.get(), preferencesRepositoryProvider.get());
    }

    public static StartPresenter_Factory create(
            Provider<WhiteListManager> whiteListManagerProvider,
            Provider<EmulatorDetector> emulatorDetectorProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new StartPresenter_Factory(whiteListManagerProvider, emulatorDetectorProvider, preferencesRepositoryProvider);
    }

    /**
     * Usable without the providers when the three dependencies already exist; the argument order
     * matches the StartPresenter constructor.
     */
    public static StartPresenter newInstance(WhiteListManager whiteListManager,
            EmulatorDetector emulatorDetector, PreferencesRepository preferencesRepository) {
        return new StartPresenter(whiteListManager, emulatorDetector, preferencesRepository);
    }
}
