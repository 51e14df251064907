/*
 * Sets the single presenter field of an AdditionalPaymentFragment from a provider held since
 * construction. The provider is typed to the concrete AdditionalPaymentPresenter class rather than
 * a contract interface, unlike the other injectors here, so using a different presenter type means
 * changing this provider type too.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalPaymentFragment_MembersInjector
    implements MembersInjector<AdditionalPaymentFragment> {
  private final Provider<AdditionalPaymentPresenter> additionalPaymentPresenterProvider;

  public AdditionalPaymentFragment_MembersInjector(
      Provider<AdditionalPaymentPresenter> additionalPaymentPresenterProvider) {
    this.additionalPaymentPresenterProvider = additionalPaymentPresenterProvider;
  }

  public static MembersInjector<AdditionalPaymentFragment> create(
      Provider<AdditionalPaymentPresenter> additionalPaymentPresenterProvider) {
    return new AdditionalPaymentFragment_MembersInjector(additionalPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(AdditionalPaymentFragment instance) {
    // The provider is asked once per injection, and the result overwrites any presenter already on
    // the fragment.
    injectAdditionalPaymentPresenter(instance, additionalPaymentPresenterProvider.get());
  }

  public static void injectAdditionalPaymentPresenter(AdditionalPaymentFragment instance,
      AdditionalPaymentPresenter additionalPaymentPresenter) {
    instance.additionalPaymentPresenter = additionalPaymentPresenter;
  }
}
