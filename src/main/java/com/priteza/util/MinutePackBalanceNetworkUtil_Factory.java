/*
 * Dagger factory that builds a MinutePackBalanceNetworkUtil from a
 * MinuteBalanceAPIRetrofitFactory. create() wraps the provider, and each get() resolves it and
 * builds through newInstance.
 */
package com.priteza.util;

import com.priteza.network.MinuteBalanceAPIRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MinutePackBalanceNetworkUtil_Factory implements Factory<MinutePackBalanceNetworkUtil> {
  private final Provider<MinuteBalanceAPIRetrofitFactory> minuteBalanceFactoryProvider;

  private MinutePackBalanceNetworkUtil_Factory(
      Provider<MinuteBalanceAPIRetrofitFactory> minuteBalanceFactoryProvider) {
    this.minuteBalanceFactoryProvider = minuteBalanceFactoryProvider;
  }

  /**
   * Produces a new MinutePackBalanceNetworkUtil per call, using whatever the provider returns at
   * that time.
   */
  @Override
  public MinutePackBalanceNetworkUtil get() {
    return newInstance(minuteBalanceFactoryProvider.get());
  }

  public static MinutePackBalanceNetworkUtil_Factory create(
      Provider<MinuteBalanceAPIRetrofitFactory> minuteBalanceFactoryProvider) {
    return new MinutePackBalanceNetworkUtil_Factory(minuteBalanceFactoryProvider);
  }

  /**
   * Static constructor call for use without a factory instance.
   */
  public static MinutePackBalanceNetworkUtil newInstance(
      MinuteBalanceAPIRetrofitFactory minuteBalanceFactory) {
    return new MinutePackBalanceNetworkUtil(minuteBalanceFactory);
  }
}
