/*
 * Assembles the app's OkHttpClient by handing twelve collaborators to
 * AppNetworkModule.provideOkhttpClient: the application context, several interceptors, a token
 * authenticator and a response cache. The factory holds one Provider per collaborator and resolves
 * them all inside get(), so no collaborator is created when the factory is built, only when a
 * client is requested. The module method decides how these pieces are arranged in the client; this
 * class only gathers them and enforces a non-null result.
 */
package com.priteza.di;

import android.content.Context;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Calls AppNetworkModule.provideOkhttpClient with appContext, authInterceptor, tokenInterceptor,
 * loggerInterceptor, headerInterceptor, curlLoggingInterceptor, authenticator,
 * endpointCacheInterceptor, cacheLoggingInterceptor, okHttpProfilerInterceptor, retryInterceptor,
 * cache read from their providers on each get().
 */
public final class AppNetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers are stored instead of values, so each dependency's scoping, such as whether the
   * Cache is shared, is left to the binding that supplied its Provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggerInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<EndpointCacheInterceptor> endpointCacheInterceptorProvider;

  private final Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider;

  private final Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider;

  private final Provider<RetryInterceptor> retryInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Every parameter has a distinct type, so an argument put in the wrong position fails to compile
   * instead of wiring the wrong interceptor into a slot.
   */
  private AppNetworkModule_ProvideOkhttpClientFactory(Provider<Context> appContextProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<EndpointCacheInterceptor> endpointCacheInterceptorProvider, Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider, Provider<RetryInterceptor> retryInterceptorProvider, Provider<Cache> cacheProvider) {
    this.appContextProvider = appContextProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.loggerInterceptorProvider = loggerInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.endpointCacheInterceptorProvider = endpointCacheInterceptorProvider;
    this.cacheLoggingInterceptorProvider = cacheLoggingInterceptorProvider;
    this.okHttpProfilerInterceptorProvider = okHttpProfilerInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the context is resolved first and the cache
    // last. If any provider throws, the later ones are never asked and no client is built.
    return provideOkhttpClient(appContextProvider.get(), authInterceptorProvider.get(), tokenInterceptorProvider.get(), loggerInterceptorProvider.get(), headerInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), authenticatorProvider.get(), endpointCacheInterceptorProvider.get(), cacheLoggingInterceptorProvider.get(), okHttpProfilerInterceptorProvider.get(), retryInterceptorProvider.get(), cacheProvider.get());
  }

  /**
   * Returns a fresh factory on every call. Unlike the no-argument factories there is no shared
   * holder, because each instance captures its own twelve providers.
   */
  public static AppNetworkModule_ProvideOkhttpClientFactory create(Provider<Context> appContextProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<TokenInterceptor> tokenInterceptorProvider, Provider<HttpLoggingInterceptor> loggerInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<EndpointCacheInterceptor> endpointCacheInterceptorProvider, Provider<CacheLoggingInterceptor> cacheLoggingInterceptorProvider, Provider<OkHttpProfilerInterceptor> okHttpProfilerInterceptorProvider, Provider<RetryInterceptor> retryInterceptorProvider, Provider<Cache> cacheProvider) {
    return new AppNetworkModule_ProvideOkhttpClientFactory(appContextProvider, authInterceptorProvider, tokenInterceptorProvider, loggerInterceptorProvider, headerInterceptorProvider, curlLoggingInterceptorProvider, authenticatorProvider, endpointCacheInterceptorProvider, cacheLoggingInterceptorProvider, okHttpProfilerInterceptorProvider, retryInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkhttpClient(Context appContext, AuthInterceptor authInterceptor, TokenInterceptor tokenInterceptor, HttpLoggingInterceptor loggerInterceptor, HeaderInterceptor headerInterceptor, CurlLoggingInterceptor curlLoggingInterceptor, TokenAuthenticator authenticator, EndpointCacheInterceptor endpointCacheInterceptor, CacheLoggingInterceptor cacheLoggingInterceptor, OkHttpProfilerInterceptor okHttpProfilerInterceptor, RetryInterceptor retryInterceptor, Cache cache) {
    // A null client from the module raises NullPointerException here, so every consumer of this
    // binding can rely on a non-null OkHttpClient.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideOkhttpClient(appContext, authInterceptor, tokenInterceptor, loggerInterceptor, headerInterceptor, curlLoggingInterceptor, authenticator, endpointCacheInterceptor, cacheLoggingInterceptor, okHttpProfilerInterceptor, retryInterceptor, cache));
  }
}
