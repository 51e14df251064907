/*
 * Fills the one injected field of WhiteListActivity, its WhiteListManager. injectMembers fetches a
 * value from the provider on each call and passes it to injectWhiteListManager. That setter
 * assigns the field directly and can also be called on its own. create and the constructor only
 * keep the provider.
 */
package kz.ixtario.ixtario_delivery.presentation.whitelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhiteListActivity_MembersInjector implements MembersInjector<WhiteListActivity> {
  private final Provider<WhiteListManager> whiteListManagerProvider;

  public WhiteListActivity_MembersInjector(Provider<WhiteListManager> whiteListManagerProvider) {
    this.whiteListManagerProvider = whiteListManagerProvider;
  }

  public static MembersInjector<WhiteListActivity> create(
      Provider<WhiteListManager> whiteListManagerProvider) {
    return new WhiteListActivity_MembersInjector(whiteListManagerProvider);
  }

  @Override
  public void injectMembers(WhiteListActivity instance) {
    injectWhiteListManager(instance, whiteListManagerProvider.get());
  }

  public static void injectWhiteListManager(WhiteListActivity instance,
      WhiteListManager whiteListManager) {
    instance.whiteListManager = whiteListManager;
  }
}
