/*
 * Supplies the EndpointCacheInterceptor by calling
 * AppNetworkModule.provideEndpointCacheInterceptor with no arguments and rejecting a null result.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppNetworkModule.provideEndpointCacheInterceptor, which takes no inputs, so create() hands
 * back one shared factory.
 */
public final class AppNetworkModule_ProvideEndpointCacheInterceptorFactory implements Factory<EndpointCacheInterceptor> {
  @Override
  public EndpointCacheInterceptor get() {
    return provideEndpointCacheInterceptor();
  }

  /**
   * The factory has no fields, so handing every caller the same object shares no state.
   */
  public static AppNetworkModule_ProvideEndpointCacheInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EndpointCacheInterceptor provideEndpointCacheInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideEndpointCacheInterceptor());
  }

  /**
   * Loaded lazily on the first create(), with JVM class initialization ensuring a single instance.
   */
  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideEndpointCacheInterceptorFactory INSTANCE = new AppNetworkModule_ProvideEndpointCacheInterceptorFactory();
  }
}
