/*
 * Sets the single presenter field of a StartActivity. injectMembers takes one value from the
 * stored provider and writes it through injectStartPresenter, which assigns the field directly and
 * can be called alone with a presenter already at hand.
 */
package kz.ixtario.ixtario_delivery.presentation.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
    private final Provider<StartContract.Presenter> startPresenterProvider;

    public StartActivity_MembersInjector(
            Provider<StartContract.Presenter> startPresenterProvider) {
        this.startPresenterProvider = startPresenterProvider;
    }

    public static MembersInjector<StartActivity> create(
            Provider<StartContract.Presenter> startPresenterProvider) {
        return new StartActivity_MembersInjector(startPresenterProvider);
    }

    /**
     * The provider is called on every injection, not once at construction.
     */
    @Override
    public void injectMembers(StartActivity instance) {
        injectStartPresenter(instance, startPresenterProvider.get());
    }

    public static void injectStartPresenter(StartActivity instance,
            StartContract.Presenter startPresenter) {
        instance.startPresenter = startPresenter;
    }
}
