/*
 * Gives the graph a LogoutApiService by feeding a Retrofit to
 * AppNetworkModule.provideLogoutApiService.
 */
package com.priteza.di;

import com.priteza.logout.data.api.LogoutApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideLogoutApiService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideLogoutApiServiceFactory implements Factory<LogoutApiService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private, so instances come only from create(), which supplies the Retrofit provider stored
   * here.
   */
  private AppNetworkModule_ProvideLogoutApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApiService get() {
    return provideLogoutApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideLogoutApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideLogoutApiServiceFactory(retrofitProvider);
  }

  public static LogoutApiService provideLogoutApiService(Retrofit retrofit) {
    // A null result raises NullPointerException rather than letting null be injected.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideLogoutApiService(retrofit));
  }
}
