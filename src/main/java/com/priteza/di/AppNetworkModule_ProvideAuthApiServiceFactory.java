/*
 * Builds AuthInterface from the provider's Retrofit through AppNetworkModule and refuses a null
 * service.
 */
package com.priteza.di;

import com.priteza.network.AuthInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthInterface get() {
    // Each get resolves Retrofit first, then asks the module, so any failure in building Retrofit
    // shows up before the auth service exists.
    return provideAuthApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  /**
   * This static method is used by get and can be called directly; either way it runs the same null
   * check.
   */
  public static AuthInterface provideAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
