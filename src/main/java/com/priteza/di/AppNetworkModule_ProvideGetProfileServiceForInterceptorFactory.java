/*
 * Supplies ProfileServiceForInterceptor from
 * AppNetworkModule.provideGetProfileServiceForInterceptor. Unlike the sibling service factories,
 * its input is an OkHttpClient rather than a Retrofit. The client is resolved first and then
 * passed to the module, whose result must not be null.
 */
package com.priteza.di;

import com.priteza.service.ProfileServiceForInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls AppNetworkModule.provideGetProfileServiceForInterceptor with okHttpClient read from their
 * providers on each get().
 */
public final class AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory implements Factory<ProfileServiceForInterceptor> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ProfileServiceForInterceptor get() {
    return provideGetProfileServiceForInterceptor(okHttpClientProvider.get());
  }

  public static AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppNetworkModule_ProvideGetProfileServiceForInterceptorFactory(okHttpClientProvider);
  }

  public static ProfileServiceForInterceptor provideGetProfileServiceForInterceptor(OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null, so a missing service fails at
    // injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGetProfileServiceForInterceptor(okHttpClient));
  }
}
