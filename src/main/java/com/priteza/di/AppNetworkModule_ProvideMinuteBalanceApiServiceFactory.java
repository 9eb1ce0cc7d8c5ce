/*
 * Supplies MinuteBalanceAPIInterface by handing a Retrofit to
 * AppNetworkModule.provideMinuteBalanceApiService. The factory holds only the provider and builds
 * nothing until get() runs.
 */
package com.priteza.di;

import com.priteza.network.MinuteBalanceAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideMinuteBalanceApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideMinuteBalanceApiServiceFactory implements Factory<MinuteBalanceAPIInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideMinuteBalanceApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MinuteBalanceAPIInterface get() {
    // Each call runs the module method again, and this factory keeps none of its results.
    return provideMinuteBalanceApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideMinuteBalanceApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideMinuteBalanceApiServiceFactory(retrofitProvider);
  }

  public static MinuteBalanceAPIInterface provideMinuteBalanceApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideMinuteBalanceApiService(retrofit));
  }
}
