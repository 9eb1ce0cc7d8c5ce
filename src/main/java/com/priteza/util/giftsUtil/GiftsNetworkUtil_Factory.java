/*
 * Builds GiftsNetworkUtil instances, each wired to a GiftsAPIRetrofitFactory. get() asks the
 * provider for the dependency each time and routes it through newInstance, so this factory caches
 * nothing; any sharing comes from the provider. create wraps a provider, and newInstance is the
 * direct path for a caller that already holds the dependency.
 */
package com.priteza.util.giftsUtil;

import com.priteza.network.GiftsAPIRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftsNetworkUtil_Factory implements Factory<GiftsNetworkUtil> {
  private final Provider<GiftsAPIRetrofitFactory> giftsAPIRetrofitFactoryProvider;

  private GiftsNetworkUtil_Factory(
      Provider<GiftsAPIRetrofitFactory> giftsAPIRetrofitFactoryProvider) {
    this.giftsAPIRetrofitFactoryProvider = giftsAPIRetrofitFactoryProvider;
  }

  @Override
  public GiftsNetworkUtil get() {
    return newInstance(giftsAPIRetrofitFactoryProvider.get());
  }

  public static GiftsNetworkUtil_Factory create(
      Provider<GiftsAPIRetrofitFactory> giftsAPIRetrofitFactoryProvider) {
    return new GiftsNetworkUtil_Factory(giftsAPIRetrofitFactoryProvider);
  }

  public static GiftsNetworkUtil newInstance(GiftsAPIRetrofitFactory giftsAPIRetrofitFactory) {
    return new GiftsNetworkUtil(giftsAPIRetrofitFactory);
  }
}
