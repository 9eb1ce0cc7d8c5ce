/*
 * Produces DataDetailsApiService by handing the provider's Retrofit to AppNetworkModule and
 * checking that a service came back.
 */
package com.priteza.di;

import com.priteza.network.DataDetailsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideDataDetailsApiServiceFactory implements Factory<DataDetailsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideDataDetailsApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataDetailsApiService get() {
    // Retrofit is fetched per call, so the service always reflects the Retrofit binding in place
    // when get runs.
    return provideDataDetailsApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideDataDetailsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideDataDetailsApiServiceFactory(retrofitProvider);
  }

  /**
   * The static form runs the same module call and null check as get, for callers that already hold
   * a Retrofit.
   */
  public static DataDetailsApiService provideDataDetailsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideDataDetailsApiService(retrofit));
  }
}
