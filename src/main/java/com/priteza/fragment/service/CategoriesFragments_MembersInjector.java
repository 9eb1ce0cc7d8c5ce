/*
 * Fills the serviceBundlingNetworkUtil field of an already built CategoriesFragments. create wraps
 * a Provider, and injectMembers pulls one value from it on each call and assigns it through the
 * static injector. Because the provider is asked per call, one injector can serve many fragment
 * instances.
 */
package com.priteza.fragment.service;

import com.priteza.util.ServiceBundlingNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoriesFragments_MembersInjector implements MembersInjector<CategoriesFragments> {
  private final Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider;

  private CategoriesFragments_MembersInjector(
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    this.serviceBundlingNetworkUtilProvider = serviceBundlingNetworkUtilProvider;
  }

  @Override
  public void injectMembers(CategoriesFragments instance) {
    injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtilProvider.get());
  }

  public static MembersInjector<CategoriesFragments> create(
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    return new CategoriesFragments_MembersInjector(serviceBundlingNetworkUtilProvider);
  }

  /**
   * Writes straight into the field, so that field must stay non-private and in this package. A
   * null value is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectServiceBundlingNetworkUtil(CategoriesFragments instance,
      ServiceBundlingNetworkUtil serviceBundlingNetworkUtil) {
    instance.serviceBundlingNetworkUtil = serviceBundlingNetworkUtil;
  }
}
