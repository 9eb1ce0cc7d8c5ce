/*
 * Builds RechargeAPIRetrofitFactory objects for Dagger: create wraps a RechargeAPIInterface
 * provider, and get asks it for an interface and passes that to newInstance, which invokes the
 * constructor.
 */
package com.priteza.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RechargeAPIRetrofitFactory_Factory implements Factory<RechargeAPIRetrofitFactory> {
  private final Provider<RechargeAPIInterface> apiServiceProvider;

  private RechargeAPIRetrofitFactory_Factory(
      Provider<RechargeAPIInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RechargeAPIRetrofitFactory get() {
    // A new RechargeAPIRetrofitFactory is constructed on every call.
    return newInstance(apiServiceProvider.get());
  }

  public static RechargeAPIRetrofitFactory_Factory create(
      Provider<RechargeAPIInterface> apiServiceProvider) {
    return new RechargeAPIRetrofitFactory_Factory(apiServiceProvider);
  }

  public static RechargeAPIRetrofitFactory newInstance(RechargeAPIInterface apiService) {
    return new RechargeAPIRetrofitFactory(apiService);
  }
}
