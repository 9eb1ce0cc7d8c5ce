/*
 * Makes ServiceBundlingInterface injectable. The factory keeps only the Retrofit provider handed
 * to create(); at each get() it reads that provider, passes the Retrofit to
 * AppNetworkModule.provideServiceBundlingApiService and checks that the result is not null.
 */
package com.priteza.di;

import com.priteza.interfaces.ServiceBundlingInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideServiceBundlingApiService with retrofit read from their providers
 * on each get().
 */
public final class AppNetworkModule_ProvideServiceBundlingApiServiceFactory implements Factory<ServiceBundlingInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideServiceBundlingApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceBundlingInterface get() {
    // Reading the provider here, not in the constructor, keeps building the factory free of any
    // Retrofit work.
    return provideServiceBundlingApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideServiceBundlingApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideServiceBundlingApiServiceFactory(retrofitProvider);
  }

  public static ServiceBundlingInterface provideServiceBundlingApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideServiceBundlingApiService(retrofit));
  }
}
