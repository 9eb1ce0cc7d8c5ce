/*
 * Provides UsageHistoryApiService for injection. The Retrofit provider captured by create() is
 * read on each get(), and the Retrofit goes to AppNetworkModule.provideUsageHistoryApiService
 * through the static method below.
 */
package com.priteza.di;

import com.priteza.network.UsageHistoryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideUsageHistoryApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideUsageHistoryApiServiceFactory implements Factory<UsageHistoryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideUsageHistoryApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsageHistoryApiService get() {
    return provideUsageHistoryApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideUsageHistoryApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideUsageHistoryApiServiceFactory(retrofitProvider);
  }

  public static UsageHistoryApiService provideUsageHistoryApiService(Retrofit retrofit) {
    // The module is reached through its INSTANCE singleton; a null result throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideUsageHistoryApiService(retrofit));
  }
}
