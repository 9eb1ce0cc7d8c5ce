/*
 * Builds PnsPackPurchaseRetrofitFactory objects for Dagger: create wraps a
 * PNSPackEndPointInterface provider, and get pulls an interface from it and hands it to
 * newInstance, which runs the constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.PNSPackEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PnsPackPurchaseRetrofitFactory_Factory implements Factory<PnsPackPurchaseRetrofitFactory> {
  private final Provider<PNSPackEndPointInterface> apiServiceProvider;

  private PnsPackPurchaseRetrofitFactory_Factory(
      Provider<PNSPackEndPointInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PnsPackPurchaseRetrofitFactory get() {
    // Each call constructs a fresh PnsPackPurchaseRetrofitFactory; nothing is cached, so callers
    // needing one shared instance must keep it themselves.
    return newInstance(apiServiceProvider.get());
  }

  public static PnsPackPurchaseRetrofitFactory_Factory create(
      Provider<PNSPackEndPointInterface> apiServiceProvider) {
    return new PnsPackPurchaseRetrofitFactory_Factory(apiServiceProvider);
  }

  public static PnsPackPurchaseRetrofitFactory newInstance(
      PNSPackEndPointInterface apiService) {
    return new PnsPackPurchaseRetrofitFactory(apiService);
  }
}
