/*
 * Assembles the OkHttpClient used for Bioscope calls. Four providers captured at create time
 * supply the app Context, a TokenInterceptor, a CurlLoggingInterceptor and a TokenAuthenticator.
 * Each get resolves all four in that fixed order and passes them to AppNetworkModule, which builds
 * the client, and a null client is rejected.
 */
package com.priteza.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppNetworkModule_ProvideBioscopeOkhttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Provides the application Context that the module receives when it builds the client.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the interceptor instance passed to the module as tokenInterceptor.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  /**
   * Supplies the curl logging interceptor passed to the module; it is itself built from a log File
   * in its own factory.
   */
  private final Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider;

  /**
   * Supplies the TokenAuthenticator passed to the module as the client's authenticator argument.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private AppNetworkModule_ProvideBioscopeOkhttpClientFactory(Provider<Context> appContextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.appContextProvider = appContextProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.curlLoggingInterceptorProvider = curlLoggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called left to right on every get, so a provider that throws stops resolution
    // before the later ones run, and a new client is built per call unless scoping applies.
    return provideBioscopeOkhttpClient(appContextProvider.get(), tokenInterceptorProvider.get(), curlLoggingInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static AppNetworkModule_ProvideBioscopeOkhttpClientFactory create(
      Provider<Context> appContextProvider, Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<CurlLoggingInterceptor> curlLoggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new AppNetworkModule_ProvideBioscopeOkhttpClientFactory(appContextProvider, tokenInterceptorProvider, curlLoggingInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideBioscopeOkhttpClient(Context appContext,
      TokenInterceptor tokenInterceptor, CurlLoggingInterceptor curlLoggingInterceptor,
      TokenAuthenticator authenticator) {
    // Argument order must match the module signature: context, token interceptor, curl logger,
    // authenticator. A null client raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideBioscopeOkhttpClient(appContext, tokenInterceptor, curlLoggingInterceptor, authenticator));
  }
}
