/*
 * Turns a Retrofit into the DealMergerApiService binding by calling the AppNetworkModule object
 * through its INSTANCE field. The static method does the work and get() only feeds it, so code
 * that already holds a Retrofit gets the same null check by calling provideDealMergerApiService
 * directly.
 */
package com.priteza.di;

import com.priteza.dealmerger.data.api.DealMergerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideDealMergerApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideDealMergerApiServiceFactory implements Factory<DealMergerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so create() is the only way to build one.
   */
  private AppNetworkModule_ProvideDealMergerApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DealMergerApiService get() {
    return provideDealMergerApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideDealMergerApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideDealMergerApiServiceFactory(retrofitProvider);
  }

  public static DealMergerApiService provideDealMergerApiService(Retrofit retrofit) {
    // A null from the module fails here with NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideDealMergerApiService(retrofit));
  }
}
