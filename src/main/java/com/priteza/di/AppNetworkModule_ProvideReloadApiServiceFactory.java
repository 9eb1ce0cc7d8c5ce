/*
 * Produces ReloadAPIInterface for injection. create() captures the Retrofit provider, and get()
 * resolves it and passes the Retrofit to AppNetworkModule.provideReloadApiService.
 */
package com.priteza.di;

import com.priteza.interfaces.ReloadAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideReloadApiService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideReloadApiServiceFactory implements Factory<ReloadAPIInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideReloadApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReloadAPIInterface get() {
    return provideReloadApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideReloadApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideReloadApiServiceFactory(retrofitProvider);
  }

  public static ReloadAPIInterface provideReloadApiService(Retrofit retrofit) {
    // The static form lets a Retrofit be passed in directly; either way a null service from the
    // module raises an exception rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideReloadApiService(retrofit));
  }
}
