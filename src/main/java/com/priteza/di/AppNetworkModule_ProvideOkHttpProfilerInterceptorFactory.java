/*
 * Supplies OkHttpProfilerInterceptor through AppNetworkModule.provideOkHttpProfilerInterceptor,
 * which takes no arguments.
 */
package com.priteza.di;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppNetworkModule.provideOkHttpProfilerInterceptor, which takes no inputs, so create() hands
 * back one shared factory.
 */
public final class AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory implements Factory<OkHttpProfilerInterceptor> {
  @Override
  public OkHttpProfilerInterceptor get() {
    // Delegates to the static method, so get() and direct callers share one null check.
    return provideOkHttpProfilerInterceptor();
  }

  public static AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpProfilerInterceptor provideOkHttpProfilerInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideOkHttpProfilerInterceptor());
  }

  /**
   * Built once, lazily, on the first create(). The factory has no fields, so the single instance
   * can serve all callers.
   */
  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory INSTANCE = new AppNetworkModule_ProvideOkHttpProfilerInterceptorFactory();
  }
}
