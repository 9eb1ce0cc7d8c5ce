/*
 * Builds DPDPRetrofitFactory objects for Dagger: create stores a provider of
 * DPDPEndPointInterface, and get fetches an interface from it and passes it to newInstance, which
 * runs the constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.DPDPEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DPDPRetrofitFactory_Factory implements Factory<DPDPRetrofitFactory> {
  private final Provider<DPDPEndPointInterface> apiServiceProvider;

  private DPDPRetrofitFactory_Factory(Provider<DPDPEndPointInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DPDPRetrofitFactory get() {
    // Each call yields a fresh DPDPRetrofitFactory; nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static DPDPRetrofitFactory_Factory create(
      Provider<DPDPEndPointInterface> apiServiceProvider) {
    return new DPDPRetrofitFactory_Factory(apiServiceProvider);
  }

  public static DPDPRetrofitFactory newInstance(DPDPEndPointInterface apiService) {
    return new DPDPRetrofitFactory(apiService);
  }
}
