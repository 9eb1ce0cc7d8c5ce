/*
 * Produces FlashDealsService for injection by passing a Retrofit to
 * AppNetworkModule.provideFlashDealsService and refusing a null result.
 */
package com.priteza.di;

import com.priteza.service.FlashDealsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideFlashDealsService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideFlashDealsServiceFactory implements Factory<FlashDealsService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideFlashDealsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlashDealsService get() {
    return provideFlashDealsService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideFlashDealsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    // Each call builds a new factory around the given provider, and nothing is cached per
    // provider.
    return new AppNetworkModule_ProvideFlashDealsServiceFactory(retrofitProvider);
  }

  public static FlashDealsService provideFlashDealsService(Retrofit retrofit) {
    // The method is static, so get() and direct callers share the same module call and null check.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideFlashDealsService(retrofit));
  }
}
