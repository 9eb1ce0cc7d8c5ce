/*
 * Builds RechargeAPIRetrofitFactoryForChillDeals objects for Dagger: create stores a provider of
 * RechargeAPIInterfaceForChillDeals, and each get fetches an interface and passes it to
 * newInstance, which calls the constructor.
 */
package com.priteza.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RechargeAPIRetrofitFactoryForChillDeals_Factory implements Factory<RechargeAPIRetrofitFactoryForChillDeals> {
  private final Provider<RechargeAPIInterfaceForChillDeals> apiServiceProvider;

  private RechargeAPIRetrofitFactoryForChillDeals_Factory(
      Provider<RechargeAPIInterfaceForChillDeals> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RechargeAPIRetrofitFactoryForChillDeals get() {
    // Every call constructs a new RechargeAPIRetrofitFactoryForChillDeals; no instance is held
    // here, and the interface comes fresh from the provider each time.
    return newInstance(apiServiceProvider.get());
  }

  public static RechargeAPIRetrofitFactoryForChillDeals_Factory create(
      Provider<RechargeAPIInterfaceForChillDeals> apiServiceProvider) {
    return new RechargeAPIRetrofitFactoryForChillDeals_Factory(apiServiceProvider);
  }

  public static RechargeAPIRetrofitFactoryForChillDeals newInstance(
      RechargeAPIInterfaceForChillDeals apiService) {
    return new RechargeAPIRetrofitFactoryForChillDeals(apiService);
  }
}
