/*
 * Builds SchedulesPresenter objects from five dependencies: four schedule and user-state use cases
 * and the preferences repository. The factory keeps one provider per dependency; get pulls a value
 * from each and hands them to newInstance, which calls the presenter's constructor. create and the
 * public constructor do the same wiring. newInstance can also be called on its own with ready-made
 * dependencies, skipping the providers.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GenerateSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSchedulesUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase;
import kz.ixtario.ixtario_delivery.domain.user.usecases.SetUserStateUseCase;

public final class SchedulesPresenter_Factory implements Factory<SchedulesPresenter> {
    private final Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider;

    private final Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider;

    private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

    private final Provider<SetUserStateUseCase> setUserStateUseCaseProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public SchedulesPresenter_Factory(Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
            Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider,
            Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
            Provider<SetUserStateUseCase> setUserStateUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.getSchedulesUseCaseProvider = getSchedulesUseCaseProvider;
        this.generateSchedulesUseCaseProvider = generateSchedulesUseCaseProvider;
        this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
        this.setUserStateUseCaseProvider = setUserStateUseCaseProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Every call asks all five providers again and builds a fresh presenter. This class does no
     * caching of its own, so any sharing of use case objects comes only from the providers.
     */
    @Override
    public SchedulesPresenter get() {
        return newInstance(getSchedulesUseCaseProvider.get(), generateSchedulesUseCaseProvider.get(), getUserStateUseCaseProvider.get(), setUserStateUseCaseProvider.get(), preferencesRepositoryProvider.get());
    }

    /**
     * Static alternative to the constructor that only stores the providers, so no dependency is
     * created until get runs.
     */
    public static SchedulesPresenter_Factory create(
            Provider<GetSchedulesUseCase> getSchedulesUseCaseProvider,
            Provider<GenerateSchedulesUseCase> generateSchedulesUseCaseProvider,
            Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
            Provider<SetUserStateUseCase> setUserStateUseCaseProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new SchedulesPresenter_Factory(getSchedulesUseCaseProvider, generateSchedulesUseCaseProvider, getUserStateUseCaseProvider, setUserStateUseCaseProvider, preferencesRepositoryProvider);
    }

    /**
     * All five parameter types differ, so a change to the presenter constructor's parameter list
     * fails to compile here rather than silently swapping arguments.
     */
    public static SchedulesPresenter newInstance(GetSchedulesUseCase getSchedulesUseCase,
            GenerateSchedulesUseCase generateSchedulesUseCase,
            GetUserStateUseCase getUserStateUseCase, SetUserStateUseCase setUserStateUseCase,
            PreferencesRepository preferencesRepository) {
        return new SchedulesPresenter(getSchedulesUseCase, generateSchedulesUseCase, getUserStateUseCase, setUserStateUseCase, preferencesRepository);
    }
}
