/*
 * Dagger factory that builds a ReloadApiCallingUtil from a ReloadAPIRetrofitFactory. create()
 * stores the provider, and each get() resolves it and calls newInstance.
 */
package com.priteza.util;

import com.priteza.network.ReloadAPIRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReloadApiCallingUtil_Factory implements Factory<ReloadApiCallingUtil> {
  private final Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider;

  private ReloadApiCallingUtil_Factory(
      Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
    this.reloadAPIRetrofitFactoryProvider = reloadAPIRetrofitFactoryProvider;
  }

  /**
   * Returns a new ReloadApiCallingUtil per call, because the factory caches nothing.
   */
  @Override
  public ReloadApiCallingUtil get() {
    return newInstance(reloadAPIRetrofitFactoryProvider.get());
  }

  public static ReloadApiCallingUtil_Factory create(
      Provider<ReloadAPIRetrofitFactory> reloadAPIRetrofitFactoryProvider) {
    return new ReloadApiCallingUtil_Factory(reloadAPIRetrofitFactoryProvider);
  }

  /**
   * Static path that skips the provider and calls the constructor directly.
   */
  public static ReloadApiCallingUtil newInstance(
      ReloadAPIRetrofitFactory reloadAPIRetrofitFactory) {
    return new ReloadApiCallingUtil(reloadAPIRetrofitFactory);
  }
}
