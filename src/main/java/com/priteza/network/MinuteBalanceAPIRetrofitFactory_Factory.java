/*
 * Builds MinuteBalanceAPIRetrofitFactory objects for Dagger: create stores a provider of
 * MinuteBalanceAPIInterface, and each get fetches an interface and passes it to newInstance, which
 * invokes the constructor.
 */
package com.priteza.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinuteBalanceAPIRetrofitFactory_Factory implements Factory<MinuteBalanceAPIRetrofitFactory> {
  private final Provider<MinuteBalanceAPIInterface> apiServiceProvider;

  private MinuteBalanceAPIRetrofitFactory_Factory(
      Provider<MinuteBalanceAPIInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MinuteBalanceAPIRetrofitFactory get() {
    // Every call creates a new MinuteBalanceAPIRetrofitFactory, using whatever interface the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static MinuteBalanceAPIRetrofitFactory_Factory create(
      Provider<MinuteBalanceAPIInterface> apiServiceProvider) {
    return new MinuteBalanceAPIRetrofitFactory_Factory(apiServiceProvider);
  }

  public static MinuteBalanceAPIRetrofitFactory newInstance(
      MinuteBalanceAPIInterface apiService) {
    return new MinuteBalanceAPIRetrofitFactory(apiService);
  }
}
