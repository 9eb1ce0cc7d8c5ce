/*
 * Dagger factory that builds ServiceBundlingNetworkUtil from a ServiceBundlingRetrofitFactory
 * provider. The constructor is private, so instances come only from create. get asks the provider
 * for a dependency on every call and passes it to newInstance, which callers can also use directly
 * with a dependency they already hold.
 */
package com.priteza.util;

import com.priteza.network.ServiceBundlingRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBundlingNetworkUtil_Factory implements Factory<ServiceBundlingNetworkUtil> {
  private final Provider<ServiceBundlingRetrofitFactory>
      serviceBundlingRetrofitFactoryProvider;

  private ServiceBundlingNetworkUtil_Factory(
      Provider<ServiceBundlingRetrofitFactory> serviceBundlingRetrofitFactoryProvider) {
    this.serviceBundlingRetrofitFactoryProvider = serviceBundlingRetrofitFactoryProvider;
  }

  @Override
  public ServiceBundlingNetworkUtil get() {
    // Nothing is cached here: each call returns a new util, and whether the retrofit factory is
    // shared depends on the provider.
    return newInstance(serviceBundlingRetrofitFactoryProvider.get());
  }

  public static ServiceBundlingNetworkUtil_Factory create(
      Provider<ServiceBundlingRetrofitFactory> serviceBundlingRetrofitFactoryProvider) {
    return new ServiceBundlingNetworkUtil_Factory(serviceBundlingRetrofitFactoryProvider);
  }

  public static ServiceBundlingNetworkUtil newInstance(
      ServiceBundlingRetrofitFactory serviceBundlingRetrofitFactory) {
    return new ServiceBundlingNetworkUtil(serviceBundlingRetrofitFactory);
  }
}
