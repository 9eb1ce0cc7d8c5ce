/*
 * Dagger factory that builds a ServiceBundlingRetrofitFactory from a ServiceBundlingInterface
 * provider.
 */
package com.priteza.network;

import com.priteza.interfaces.ServiceBundlingInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBundlingRetrofitFactory_Factory implements Factory<ServiceBundlingRetrofitFactory> {
  private final Provider<ServiceBundlingInterface> apiServiceProvider;

  private ServiceBundlingRetrofitFactory_Factory(
      Provider<ServiceBundlingInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ServiceBundlingRetrofitFactory get() {
    // Each call pulls a service from the provider and constructs a new
    // ServiceBundlingRetrofitFactory, so repeated calls never return the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static ServiceBundlingRetrofitFactory_Factory create(
      Provider<ServiceBundlingInterface> apiServiceProvider) {
    return new ServiceBundlingRetrofitFactory_Factory(apiServiceProvider);
  }

  public static ServiceBundlingRetrofitFactory newInstance(ServiceBundlingInterface apiService) {
    return new ServiceBundlingRetrofitFactory(apiService);
  }
}
