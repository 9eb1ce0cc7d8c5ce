/*
 * Fills two fields of an already built SpecificFragments, activeAPIRetrofitFactory and
 * serviceBundlingNetworkUtil, from the providers given to create. injectMembers pulls one value
 * from each provider on every call and sets the fields through the two static injectors. Either
 * static injector can also be called on its own to set just that one field.
 */
package com.priteza.fragment.service;

import com.priteza.network.ActiveAPIRetrofitFactory;
import com.priteza.util.ServiceBundlingNetworkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpecificFragments_MembersInjector implements MembersInjector<SpecificFragments> {
  private final Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider;

  private final Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider;

  private SpecificFragments_MembersInjector(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    this.activeAPIRetrofitFactoryProvider = activeAPIRetrofitFactoryProvider;
    this.serviceBundlingNetworkUtilProvider = serviceBundlingNetworkUtilProvider;
  }

  @Override
  public void injectMembers(SpecificFragments instance) {
    // The Retrofit factory is set first. If its provider throws, the network util provider is
    // never asked and the second field is left as it was.
    injectActiveAPIRetrofitFactory(instance, activeAPIRetrofitFactoryProvider.get());
    injectServiceBundlingNetworkUtil(instance, serviceBundlingNetworkUtilProvider.get());
  }

  public static MembersInjector<SpecificFragments> create(
      Provider<ActiveAPIRetrofitFactory> activeAPIRetrofitFactoryProvider,
      Provider<ServiceBundlingNetworkUtil> serviceBundlingNetworkUtilProvider) {
    return new SpecificFragments_MembersInjector(activeAPIRetrofitFactoryProvider, serviceBundlingNetworkUtilProvider);
  }

  /**
   * Both injectors are plain field writes: the fields must stay visible to this package, and null
   * values are stored without any check.
   */
  public static void injectActiveAPIRetrofitFactory(SpecificFragments instance,
      ActiveAPIRetrofitFactory activeAPIRetrofitFactory) {
    instance.activeAPIRetrofitFactory = activeAPIRetrofitFactory;
  }

  public static void injectServiceBundlingNetworkUtil(SpecificFragments instance,
      ServiceBundlingNetworkUtil serviceBundlingNetworkUtil) {
    instance.serviceBundlingNetworkUtil = serviceBundlingNetworkUtil;
  }
}
