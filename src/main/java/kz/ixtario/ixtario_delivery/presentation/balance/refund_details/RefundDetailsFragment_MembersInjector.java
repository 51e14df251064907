/*
 * Assigns the presenter field of a RefundDetailsFragment from one provider kept since
 * construction. injectMembers fetches a presenter and hands it to the static setter. The setter
 * writes the field directly, so that field has to be visible within this package.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsFragment_MembersInjector implements MembersInjector<RefundDetailsFragment> {
  private final Provider<RefundDetailsPresenter> presenterProvider;

  public RefundDetailsFragment_MembersInjector(
      Provider<RefundDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundDetailsFragment> create(
      Provider<RefundDetailsPresenter> presenterProvider) {
    return new RefundDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RefundDetailsFragment instance,
      RefundDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
