/*
 * Builds GiftsAPIRetrofitFactory objects for Dagger: create wraps a GiftsEndPointInterface
 * provider, and get pulls an interface from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.GiftsEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftsAPIRetrofitFactory_Factory implements Factory<GiftsAPIRetrofitFactory> {
  private final Provider<GiftsEndPointInterface> apiServiceProvider;

  private GiftsAPIRetrofitFactory_Factory(Provider<GiftsEndPointInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GiftsAPIRetrofitFactory get() {
    // A new GiftsAPIRetrofitFactory is constructed on every call; no instance is kept.
    return newInstance(apiServiceProvider.get());
  }

  public static GiftsAPIRetrofitFactory_Factory create(
      Provider<GiftsEndPointInterface> apiServiceProvider) {
    return new GiftsAPIRetrofitFactory_Factory(apiServiceProvider);
  }

  public static GiftsAPIRetrofitFactory newInstance(GiftsEndPointInterface apiService) {
    return new GiftsAPIRetrofitFactory(apiService);
  }
}
