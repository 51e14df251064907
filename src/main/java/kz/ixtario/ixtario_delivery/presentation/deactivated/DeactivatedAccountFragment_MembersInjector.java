/*
 * Sets the deactivatedAccountPresenter field of a DeactivatedAccountFragment from a single
 * provider of the contract's Presenter type. The field is typed by that interface, so whichever
 * implementation the provider returns is what the fragment gets.
 */
package kz.ixtario.ixtario_delivery.presentation.deactivated;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivatedAccountFragment_MembersInjector implements MembersInjector<DeactivatedAccountFragment> {
  private final Provider<DeactivatedAccountContract.Presenter> deactivatedAccountPresenterProvider;

  public DeactivatedAccountFragment_MembersInjector(
      Provider<DeactivatedAccountContract.Presenter> deactivatedAccountPresenterProvider) {
    this.deactivatedAccountPresenterProvider = deactivatedAccountPresenterProvider;
  }

  public static MembersInjector<DeactivatedAccountFragment> create(
      Provider<DeactivatedAccountContract.Presenter> deactivatedAccountPresenterProvider) {
    return new DeactivatedAccountFragment_MembersInjector(deactivatedAccountPresenterProvider);
  }

  @Override
  public void injectMembers(DeactivatedAccountFragment instance) {
    injectDeactivatedAccountPresenter(instance, deactivatedAccountPresenterProvider.get());
  }

  public static void injectDeactivatedAccountPresenter(DeactivatedAccountFragment instance,
      DeactivatedAccountContract.Presenter deactivatedAccountPresenter) {
    instance.deactivatedAccountPresenter = deactivatedAccountPresenter;
  }
}
