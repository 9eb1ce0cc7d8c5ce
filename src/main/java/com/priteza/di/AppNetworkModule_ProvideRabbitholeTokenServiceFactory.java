/*
 * Supplies RabbitholeTokenService to the graph. The constructor only stores the Retrofit provider,
 * and every get() reads it and asks AppNetworkModule.INSTANCE for a fresh service, rejecting a
 * null result.
 */
package com.priteza.di;

import com.priteza.interfaces.RabbitholeTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideRabbitholeTokenService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideRabbitholeTokenServiceFactory implements Factory<RabbitholeTokenService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideRabbitholeTokenServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RabbitholeTokenService get() {
    // No instance is kept between calls, so two get() calls make two module calls.
    return provideRabbitholeTokenService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideRabbitholeTokenServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideRabbitholeTokenServiceFactory(retrofitProvider);
  }

  public static RabbitholeTokenService provideRabbitholeTokenService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideRabbitholeTokenService(retrofit));
  }
}
