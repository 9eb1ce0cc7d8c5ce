/*
 * Creates DPDPEndPointInterface from the provider's Retrofit through AppNetworkModule, failing
 * fast if the module returns null.
 */
package com.priteza.di;

import com.priteza.interfaces.DPDPEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideDPDPApiServiceFactory implements Factory<DPDPEndPointInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideDPDPApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DPDPEndPointInterface get() {
    // Retrofit comes from the provider on every get, and the module builds the endpoint from it
    // without caching in this class.
    return provideDPDPApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideDPDPApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideDPDPApiServiceFactory(retrofitProvider);
  }

  /**
   * This method is used by get and also by callers that already hold a Retrofit, with the same
   * null check either way.
   */
  public static DPDPEndPointInterface provideDPDPApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideDPDPApiService(retrofit));
  }
}
