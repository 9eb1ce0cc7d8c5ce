/*
 * Builds RechargeUtil instances, each wired to a RechargeAPIRetrofitFactory. get() asks the
 * provider for the dependency each time and passes it to newInstance, so this factory caches
 * nothing. create wraps a provider, and newInstance constructs directly from a dependency the
 * caller supplies.
 */
package com.priteza.util.rechargeUtil;

import com.priteza.network.RechargeAPIRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RechargeUtil_Factory implements Factory<RechargeUtil> {
  private final Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider;

  private RechargeUtil_Factory(
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    this.rechargeAPIRetrofitFactoryProvider = rechargeAPIRetrofitFactoryProvider;
  }

  @Override
  public RechargeUtil get() {
    return newInstance(rechargeAPIRetrofitFactoryProvider.get());
  }

  public static RechargeUtil_Factory create(
      Provider<RechargeAPIRetrofitFactory> rechargeAPIRetrofitFactoryProvider) {
    return new RechargeUtil_Factory(rechargeAPIRetrofitFactoryProvider);
  }

  public static RechargeUtil newInstance(RechargeAPIRetrofitFactory rechargeAPIRetrofitFactory) {
    return new RechargeUtil(rechargeAPIRetrofitFactory);
  }
}
