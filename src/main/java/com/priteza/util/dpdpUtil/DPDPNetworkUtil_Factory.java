/*
 * Builds DPDPNetworkUtil instances from a DPDPRetrofitFactory supplied by a provider. get()
 * fetches the dependency on every call and passes it to newInstance, so this factory holds no
 * instance itself. create wraps a provider, and newInstance constructs directly from a dependency
 * the caller supplies.
 */
package com.priteza.util.dpdpUtil;

import com.priteza.network.DPDPRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DPDPNetworkUtil_Factory implements Factory<DPDPNetworkUtil> {
  private final Provider<DPDPRetrofitFactory> ddpdpRetrofitFactoryProvider;

  private DPDPNetworkUtil_Factory(Provider<DPDPRetrofitFactory> ddpdpRetrofitFactoryProvider) {
    this.ddpdpRetrofitFactoryProvider = ddpdpRetrofitFactoryProvider;
  }

  @Override
  public DPDPNetworkUtil get() {
    return newInstance(ddpdpRetrofitFactoryProvider.get());
  }

  public static DPDPNetworkUtil_Factory create(
      Provider<DPDPRetrofitFactory> ddpdpRetrofitFactoryProvider) {
    return new DPDPNetworkUtil_Factory(ddpdpRetrofitFactoryProvider);
  }

  public static DPDPNetworkUtil newInstance(DPDPRetrofitFactory ddpdpRetrofitFactory) {
    return new DPDPNetworkUtil(ddpdpRetrofitFactory);
  }
}
