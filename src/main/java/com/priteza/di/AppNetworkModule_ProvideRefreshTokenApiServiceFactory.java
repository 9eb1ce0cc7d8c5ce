/*
 * Provides RefreshTokenApiService from an OkHttpClient rather than from a Retrofit, unlike the
 * service factories around it, so AppNetworkModule.provideRefreshTokenApiService receives the
 * client directly.
 */
package com.priteza.di;

import com.priteza.network.RefreshTokenApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls AppNetworkModule.provideRefreshTokenApiService with okHttpClient read from their providers
 * on each get().
 */
public final class AppNetworkModule_ProvideRefreshTokenApiServiceFactory implements Factory<RefreshTokenApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppNetworkModule_ProvideRefreshTokenApiServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RefreshTokenApiService get() {
    // The client comes from whichever OkHttpClient binding feeds okHttpClientProvider. Each get()
    // reads it again and makes a new module call, and a null result throws.
    return provideRefreshTokenApiService(okHttpClientProvider.get());
  }

  public static AppNetworkModule_ProvideRefreshTokenApiServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppNetworkModule_ProvideRefreshTokenApiServiceFactory(okHttpClientProvider);
  }

  public static RefreshTokenApiService provideRefreshTokenApiService(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRefreshTokenApiService(okHttpClient));
  }
}
