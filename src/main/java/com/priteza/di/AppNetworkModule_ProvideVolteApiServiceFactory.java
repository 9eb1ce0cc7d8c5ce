/*
 * Builds VolteInterface for the graph by feeding the Retrofit from its provider to
 * AppNetworkModule.provideVolteApiService, so the service uses whatever base address and client
 * that bound Retrofit carries.
 */
package com.priteza.di;

import com.priteza.interfaces.VolteInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideVolteApiService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideVolteApiServiceFactory implements Factory<VolteInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideVolteApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VolteInterface get() {
    // Every call repeats the provider read and the module call; a null result throws.
    return provideVolteApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideVolteApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideVolteApiServiceFactory(retrofitProvider);
  }

  public static VolteInterface provideVolteApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideVolteApiService(retrofit));
  }
}
