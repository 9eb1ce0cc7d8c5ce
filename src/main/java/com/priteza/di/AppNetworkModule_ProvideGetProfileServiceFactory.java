/*
 * Provides ProfileService to injection sites through AppNetworkModule.provideGetProfileService,
 * with a Retrofit as its single input.
 */
package com.priteza.di;

import com.priteza.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideGetProfileService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideGetProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideGetProfileServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    // The Retrofit provider is asked before the module is called, so a failure to build Retrofit
    // surfaces before any ProfileService work starts.
    return provideGetProfileService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideGetProfileServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideGetProfileServiceFactory(retrofitProvider);
  }

  public static ProfileService provideGetProfileService(Retrofit retrofit) {
    // A null from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGetProfileService(retrofit));
  }
}
