/*
 * Supplies SuperHourDealsEndPointInterface to injection sites by turning the Retrofit from
 * retrofitProvider into the service through AppNetworkModule.provideSuperHourDealsApiService.
 * After create(), the factory's only state is that final provider field.
 */
package com.priteza.di;

import com.priteza.interfaces.SuperHourDealsEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideSuperHourDealsApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideSuperHourDealsApiServiceFactory implements Factory<SuperHourDealsEndPointInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideSuperHourDealsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperHourDealsEndPointInterface get() {
    // A fresh provider read and module call happen on every get(); a null service throws instead
    // of being returned.
    return provideSuperHourDealsApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideSuperHourDealsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideSuperHourDealsApiServiceFactory(retrofitProvider);
  }

  public static SuperHourDealsEndPointInterface provideSuperHourDealsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideSuperHourDealsApiService(retrofit));
  }
}
