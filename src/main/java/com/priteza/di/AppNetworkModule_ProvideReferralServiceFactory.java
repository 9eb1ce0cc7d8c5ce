/*
 * Creates ReferralService instances for injection from the Retrofit its provider supplies, via
 * AppNetworkModule.provideReferralService, and rejects a null result with an exception.
 */
package com.priteza.di;

import com.priteza.service.ReferralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideReferralService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideReferralServiceFactory implements Factory<ReferralService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideReferralServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralService get() {
    // Each call reads the provider anew; the factory holds no service, only the provider passed to
    // create().
    return provideReferralService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideReferralServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideReferralServiceFactory(retrofitProvider);
  }

  public static ReferralService provideReferralService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideReferralService(retrofit));
  }
}
