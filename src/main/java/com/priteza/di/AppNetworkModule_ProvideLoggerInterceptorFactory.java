/*
 * Supplies an HttpLoggingInterceptor from AppNetworkModule.provideLoggerInterceptor. The module
 * method takes no inputs, so all of the interceptor's setup comes from it.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls AppNetworkModule.provideLoggerInterceptor, which takes no inputs, so create() hands back
 * one shared factory.
 */
public final class AppNetworkModule_ProvideLoggerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggerInterceptor();
  }

  public static AppNetworkModule_ProvideLoggerInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggerInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideLoggerInterceptor());
  }

  /**
   * Initialized on first access to the holder, which the JVM ensures happens only once, even when
   * create() is called concurrently.
   */
  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideLoggerInterceptorFactory INSTANCE = new AppNetworkModule_ProvideLoggerInterceptorFactory();
  }
}
