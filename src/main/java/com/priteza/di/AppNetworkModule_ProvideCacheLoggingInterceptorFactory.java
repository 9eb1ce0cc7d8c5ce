/*
 * Provides the CacheLoggingInterceptor from AppNetworkModule. With no dependencies, one shared
 * factory serves all callers, and each get calls the module again after a null check.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNetworkModule_ProvideCacheLoggingInterceptorFactory implements Factory<CacheLoggingInterceptor> {
  @Override
  public CacheLoggingInterceptor get() {
    return provideCacheLoggingInterceptor();
  }

  public static AppNetworkModule_ProvideCacheLoggingInterceptorFactory create() {
    // Returns the holder's single instance; the factory has nothing to configure.
    return InstanceHolder.INSTANCE;
  }

  public static CacheLoggingInterceptor provideCacheLoggingInterceptor() {
    // A null from the module fails here instead of being passed on to the client setup.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideCacheLoggingInterceptor());
  }

  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideCacheLoggingInterceptorFactory INSTANCE = new AppNetworkModule_ProvideCacheLoggingInterceptorFactory();
  }
}
