/*
 * Fills the serviceBundlingNetworkUtil field of an already built GetLatestContentsFragrment.
 * create wraps a Provider, and injectMembers pulls one value from it on each call and hands it to
 * the static injector, which other code can also call directly.
 */
package com.priteza.fragment.service;

import com.priteza.util.ServiceBundlingNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GetLatestContentsFragrment_MembersInjector implements MembersInjector<GetLatestContentsFragrment> {
  private final Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider;

  private GetLatestContentsFragrment_MembersInjector(
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    this.serviceBundlingNetworkUtilProvider = serviceBundlingNetworkUtilProvider;
  }

  @Override
  public void injectMembers(GetLatestContentsFragrment instance) {
    injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtilProvider.get());
  }

  public static MembersInjector<GetLatestContentsFragrment> create(
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    return new GetLatestContentsFragrment_MembersInjector(serviceBundlingNetworkUtilProvider);
  }

  /**
   * A plain field write: the field must stay visible to this package, a null value is stored
   * unchecked, and a null instance throws NullPointerException.
   */
  public static void injectServiceBundlingNetworkUtil(GetLatestContentsFragrment instance,
      ServiceBundlingNetworkUtil serviceBundlingNetworkUtil) {
    instance.serviceBundlingNetworkUtil = serviceBundlingNetworkUtil;
  }
}
