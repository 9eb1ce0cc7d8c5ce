/*
 * Gives injection sites a LanguageApiService by passing a Retrofit to
 * AppNetworkModule.provideLanguageService and checking the result for null.
 */
package com.priteza.di;

import com.priteza.service.LanguageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideLanguageService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideLanguageServiceFactory implements Factory<LanguageApiService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The Retrofit provider is fixed at construction, so using a different Retrofit means building a
   * new factory through create().
   */
  private AppNetworkModule_ProvideLanguageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApiService get() {
    return provideLanguageService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideLanguageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideLanguageServiceFactory(retrofitProvider);
  }

  public static LanguageApiService provideLanguageService(Retrofit retrofit) {
    // A null service from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideLanguageService(retrofit));
  }
}
