/*
 * Builds a PritezaCommonApiService for injection by passing the Retrofit read from
 * retrofitProvider to AppNetworkModule.INSTANCE. Which Retrofit arrives depends on the binding
 * that feeds retrofitProvider, not on this class, and each get() repeats both the read and the
 * module call.
 */
package com.priteza.di;

import com.priteza.service.PritezaCommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.providePritezaCommonApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvidePritezaCommonApiServiceFactory implements Factory<PritezaCommonApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvidePritezaCommonApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PritezaCommonApiService get() {
    // The provider is read only here, at get() time, so building the factory through create()
    // never requests a Retrofit.
    return providePritezaCommonApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvidePritezaCommonApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvidePritezaCommonApiServiceFactory(retrofitProvider);
  }

  public static PritezaCommonApiService providePritezaCommonApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providePritezaCommonApiService(retrofit));
  }
}
