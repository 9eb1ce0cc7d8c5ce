/*
 * Produces AccountSummaryInterface. It takes the Retrofit instance from the captured provider,
 * lets AppNetworkModule build the service from it, and rejects a null result.
 */
package com.priteza.di;

import com.priteza.interfaces.AccountSummaryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideAccountSummaryApiServiceFactory implements Factory<AccountSummaryInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideAccountSummaryApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountSummaryInterface get() {
    // Retrofit is fetched on every get, so the service uses whatever base URL and client that
    // provider is configured with.
    return provideAccountSummaryApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideAccountSummaryApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideAccountSummaryApiServiceFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this static method directly; it runs the same
   * module call and null check as get.
   */
  public static AccountSummaryInterface provideAccountSummaryApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideAccountSummaryApiService(retrofit));
  }
}
