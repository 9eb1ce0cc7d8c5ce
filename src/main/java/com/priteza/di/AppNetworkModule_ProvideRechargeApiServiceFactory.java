/*
 * Provides RechargeAPIInterface by handing the injected Retrofit to
 * AppNetworkModule.provideRechargeApiService. The private constructor forces construction through
 * create(), which takes the provider unresolved, so no Retrofit is requested until get() runs.
 */
package com.priteza.di;

import com.priteza.network.RechargeAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideRechargeApiService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideRechargeApiServiceFactory implements Factory<RechargeAPIInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideRechargeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RechargeAPIInterface get() {
    return provideRechargeApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideRechargeApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideRechargeApiServiceFactory(retrofitProvider);
  }

  public static RechargeAPIInterface provideRechargeApiService(Retrofit retrofit) {
    // A null return from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRechargeApiService(retrofit));
  }
}
