/*
 * Supplies the OkHttp Cache that AppNetworkModule creates from the application Context, and
 * rejects a null result.
 */
package com.priteza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class AppNetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> appContextProvider;

  private AppNetworkModule_ProvideCacheFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Cache get() {
    // The Context is resolved on every get, and the module is asked for a cache each time.
    return provideCache(appContextProvider.get());
  }

  public static AppNetworkModule_ProvideCacheFactory create(Provider<Context> appContextProvider) {
    return new AppNetworkModule_ProvideCacheFactory(appContextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, so an OkHttpClient never receives
   * null.
   */
  public static Cache provideCache(Context appContext) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideCache(appContext));
  }
}
