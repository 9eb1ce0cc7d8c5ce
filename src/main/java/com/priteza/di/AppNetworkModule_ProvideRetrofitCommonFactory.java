/*
 * Supplies the Retrofit that AppNetworkModule.provideRetrofitCommon makes from an OkHttpClient. It
 * sits beside the Bioscope factory as a second Retrofit of the same type, and the service
 * factories in this package take a Retrofit from their providers without choosing which one
 * themselves.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideRetrofitCommon with okHttpClient read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideRetrofitCommonFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppNetworkModule_ProvideRetrofitCommonFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A null Retrofit from the module fails here.
    return provideRetrofitCommon(okHttpClientProvider.get());
  }

  public static AppNetworkModule_ProvideRetrofitCommonFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppNetworkModule_ProvideRetrofitCommonFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitCommon(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRetrofitCommon(okHttpClient));
  }
}
