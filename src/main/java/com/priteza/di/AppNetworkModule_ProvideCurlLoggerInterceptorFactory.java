/*
 * Builds the CurlLoggingInterceptor by passing a log File, taken from the captured provider, to
 * AppNetworkModule, and checks that the result is not null.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

public final class AppNetworkModule_ProvideCurlLoggerInterceptorFactory implements Factory<CurlLoggingInterceptor> {
  private final Provider<File> logFileProvider;

  private AppNetworkModule_ProvideCurlLoggerInterceptorFactory(Provider<File> logFileProvider) {
    this.logFileProvider = logFileProvider;
  }

  @Override
  public CurlLoggingInterceptor get() {
    // The File provider is resolved on each call, so the log destination is whatever File that
    // binding yields at that moment.
    return provideCurlLoggerInterceptor(logFileProvider.get());
  }

  public static AppNetworkModule_ProvideCurlLoggerInterceptorFactory create(
      Provider<File> logFileProvider) {
    return new AppNetworkModule_ProvideCurlLoggerInterceptorFactory(logFileProvider);
  }

  /**
   * The static path lets a caller that already holds the log File build the interceptor with the
   * same null check.
   */
  public static CurlLoggingInterceptor provideCurlLoggerInterceptor(File logFile) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideCurlLoggerInterceptor(logFile));
  }
}
