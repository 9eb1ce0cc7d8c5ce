/*
 * Provides RetryInterceptor from AppNetworkModule.provideRetryInterceptor, which needs no inputs,
 * so the factory has no fields and one instance serves every caller.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppNetworkModule.provideRetryInterceptor, which takes no inputs, so create() hands back one
 * shared factory.
 */
public final class AppNetworkModule_ProvideRetryInterceptorFactory implements Factory<RetryInterceptor> {
  @Override
  public RetryInterceptor get() {
    return provideRetryInterceptor();
  }

  public static AppNetworkModule_ProvideRetryInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryInterceptor provideRetryInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRetryInterceptor());
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialisation makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideRetryInterceptorFactory INSTANCE = new AppNetworkModule_ProvideRetryInterceptorFactory();
  }
}
