/*
 * Dagger factory that builds a SecretDealsRetrofitFactory from a SecretDealsEndPointInterface
 * provider.
 */
package com.priteza.network;

import com.priteza.interfaces.SecretDealsEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecretDealsRetrofitFactory_Factory implements Factory<SecretDealsRetrofitFactory> {
  private final Provider<SecretDealsEndPointInterface> apiServiceProvider;

  private SecretDealsRetrofitFactory_Factory(
      Provider<SecretDealsEndPointInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SecretDealsRetrofitFactory get() {
    // Each call pulls a service from the provider and constructs a new SecretDealsRetrofitFactory,
    // so repeated calls never return the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static SecretDealsRetrofitFactory_Factory create(
      Provider<SecretDealsEndPointInterface> apiServiceProvider) {
    return new SecretDealsRetrofitFactory_Factory(apiServiceProvider);
  }

  public static SecretDealsRetrofitFactory newInstance(SecretDealsEndPointInterface apiService) {
    return new SecretDealsRetrofitFactory(apiService);
  }
}
