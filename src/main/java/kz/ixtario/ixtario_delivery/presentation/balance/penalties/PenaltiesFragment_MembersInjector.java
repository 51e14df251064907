/*
 * Sets the penaltiesPresenter field of a PenaltiesFragment from a single provider held since
 * construction. injectMembers takes one presenter from the provider and assigns it through the
 * static setter. The setter writes the field directly, so the field must be visible in this
 * package.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PenaltiesFragment_MembersInjector implements MembersInjector<PenaltiesFragment> {
  private final Provider<PenaltiesPresenter> penaltiesPresenterProvider;

  public PenaltiesFragment_MembersInjector(
      Provider<PenaltiesPresenter> penaltiesPresenterProvider) {
    this.penaltiesPresenterProvider = penaltiesPresenterProvider;
  }

  public static MembersInjector<PenaltiesFragment> create(
      Provider<PenaltiesPresenter> penaltiesPresenterProvider) {
    return new PenaltiesFragment_MembersInjector(penaltiesPresenterProvider);
  }

  @Override
  public void injectMembers(PenaltiesFragment instance) {
    injectPenaltiesPresenter(instance, penaltiesPresenterProvider.get());
  }

  /**
   * Can be used on its own to place a chosen presenter into a fragment.
   */
  public static void injectPenaltiesPresenter(PenaltiesFragment instance,
      PenaltiesPresenter penaltiesPresenter) {
    instance.penaltiesPresenter = penaltiesPresenter;
  }
}
