/*
 * Builds PNSPackNetworkUtil instances, each wired to a PnsPackPurchaseRetrofitFactory. Each get()
 * asks the wrapped provider for the dependency and then calls the constructor, so this factory
 * caches nothing; any reuse of instances depends on the provider. create wraps a provider, while
 * newInstance builds directly from a dependency the caller already holds.
 */
package com.priteza.util.PNSPackUtil;

import com.priteza.network.PnsPackPurchaseRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PNSPackNetworkUtil_Factory implements Factory<PNSPackNetworkUtil> {
  private final Provider<PnsPackPurchaseRetrofitFactory> pnsPackPurchaseRetrofitFactoryProvider;

  private PNSPackNetworkUtil_Factory(
      Provider<PnsPackPurchaseRetrofitFactory> pnsPackPurchaseRetrofitFactoryProvider) {
    this.pnsPackPurchaseRetrofitFactoryProvider = pnsPackPurchaseRetrofitFactoryProvider;
  }

  @Override
  public PNSPackNetworkUtil get() {
    // The provider is queried on every call.
    return newInstance(pnsPackPurchaseRetrofitFactoryProvider.get());
  }

  public static PNSPackNetworkUtil_Factory create(
      Provider<PnsPackPurchaseRetrofitFactory> pnsPackPurchaseRetrofitFactoryProvider) {
    return new PNSPackNetworkUtil_Factory(pnsPackPurchaseRetrofitFactoryProvider);
  }

  public static PNSPackNetworkUtil newInstance(
      PnsPackPurchaseRetrofitFactory pnsPackPurchaseRetrofitFactory) {
    return new PNSPackNetworkUtil(pnsPackPurchaseRetrofitFactory);
  }
}
