/*
 * Builds an OkHttpClient for the graph out of four inputs: the app Context, an
 * HttpLoggingInterceptor, a HeaderInterceptor and a CurlLoggingInterceptor. create() stores the
 * four providers, and they are only read inside get(), which passes their values in that fixed
 * order to AppNetworkModule.provideRefreshTokenClient. The result is checked for null, so a module
 * that returns null fails at injection rather than later at the first request.
 */
package com.priteza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls AppNetworkModule.provideRefreshTokenClient with appContext, loggerInterceptor,
 * headerInterceptor, curlLoggingInterceptor read from their providers on each get().
 */
public final class AppNetworkModule_ProvideRefreshTokenClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> appContextProvider;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  /**
   * The four providers have distinct type arguments, so a swapped argument fails to compile rather
   * than injecting the wrong object.
   */
  private AppNetworkModule_ProvideRefreshTokenClientFactory(Provider<Context> appContextProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are read on every call, so each get() asks each of them again.
    return provideRefreshTokenClient(appContextProvider.get(), loggerInterceptorProvider.get(), headerInterceptorProvider.get(), curlLoggingInterceptorProvider.get());
  }

  public static AppNetworkModule_ProvideRefreshTokenClientFactory create(Provider<Context> appContextProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider) {
    return new AppNetworkModule_ProvideRefreshTokenClientFactory(appContextProvider, loggerInterceptorProvider, headerInterceptorProvider, curlLoggingInterceptorProvider);
  }

  public static OkHttpClient provideRefreshTokenClient(Context appContext, HttpLoggingInterceptor loggerInterceptor, HeaderInterceptor headerInterceptor, CurlLoggingInterceptor curlLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRefreshTokenClient(appContext, loggerInterceptor, headerInterceptor, curlLoggingInterceptor));
  }
}
