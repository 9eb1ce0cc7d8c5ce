/*
 * Turns a Retrofit from its provider into a PromoDealsService through the module's
 * providePromoDealsService. get() and the public static method share one code path, so a caller
 * that already holds a Retrofit can skip the provider.
 */
package com.priteza.di;

import com.priteza.service.PromoDealsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.providePromoDealsService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvidePromoDealsServiceFactory implements Factory<PromoDealsService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvidePromoDealsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoDealsService get() {
    return providePromoDealsService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvidePromoDealsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvidePromoDealsServiceFactory(retrofitProvider);
  }

  public static PromoDealsService providePromoDealsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providePromoDealsService(retrofit));
  }
}
