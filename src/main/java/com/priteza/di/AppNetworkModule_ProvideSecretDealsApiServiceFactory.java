/*
 * Gives the graph a SecretDealsEndPointInterface. get() resolves the Retrofit provider stored by
 * create() and delegates to the static provideSecretDealsApiService, which calls the module
 * singleton and refuses a null result.
 */
package com.priteza.di;

import com.priteza.interfaces.SecretDealsEndPointInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideSecretDealsApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideSecretDealsApiServiceFactory implements Factory<SecretDealsEndPointInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideSecretDealsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecretDealsEndPointInterface get() {
    return provideSecretDealsApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideSecretDealsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideSecretDealsApiServiceFactory(retrofitProvider);
  }

  public static SecretDealsEndPointInterface provideSecretDealsApiService(Retrofit retrofit) {
    // Callers that already hold a Retrofit can call this static method directly and get the same
    // null check.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideSecretDealsApiService(retrofit));
  }
}
