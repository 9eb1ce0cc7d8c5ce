/*
 * Builds one of the app's Retrofit bindings, the one AppNetworkModule.provideRetrofitBioscope
 * makes from an OkHttpClient. Since more than one factory here returns Retrofit, the graph can
 * only hold them all if their module methods are told apart, for example by qualifiers.
 */
package com.priteza.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideRetrofitBioscope with okHttpClient read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideRetrofitBioscopeFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppNetworkModule_ProvideRetrofitBioscopeFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() reads the client again and makes a new Retrofit through the module.
    return provideRetrofitBioscope(okHttpClientProvider.get());
  }

  public static AppNetworkModule_ProvideRetrofitBioscopeFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppNetworkModule_ProvideRetrofitBioscopeFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofitBioscope(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRetrofitBioscope(okHttpClient));
  }
}
