/*
 * Supplies HeaderInterceptor through AppNetworkModule.provideHeaderInterceptor. The factory has no
 * dependencies and no fields, so one lazily built instance can serve every caller.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppNetworkModule.provideHeaderInterceptor, which takes no inputs, so create() hands back
 * one shared factory.
 */
public final class AppNetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor();
  }

  public static AppNetworkModule_ProvideHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInterceptor provideHeaderInterceptor() {
    // A null interceptor is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideHeaderInterceptor());
  }

  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideHeaderInterceptorFactory INSTANCE = new AppNetworkModule_ProvideHeaderInterceptorFactory();
  }
}
