/*
 * Supplies GiftsEndPointInterface to the graph through AppNetworkModule.provideGiftsApiService,
 * with a Retrofit as its only input. get() and the static method share one code path, so both
 * enforce the same non-null rule.
 */
package com.priteza.di;

import com.priteza.interfaces.GiftsEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideGiftsApiService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideGiftsApiServiceFactory implements Factory<GiftsEndPointInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideGiftsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftsEndPointInterface get() {
    return provideGiftsApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideGiftsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // There is no shared instance: a new factory is made for each provider passed in.
    return new AppNetworkModule_ProvideGiftsApiServiceFactory(retrofitProvider);
  }

  public static GiftsEndPointInterface provideGiftsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGiftsApiService(retrofit));
  }
}
