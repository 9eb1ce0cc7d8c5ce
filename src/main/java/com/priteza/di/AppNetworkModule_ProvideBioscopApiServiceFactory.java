/*
 * Supplies BioscopeApiService, built by AppNetworkModule from the Retrofit the provider returns,
 * with a null result rejected.
 */
package com.priteza.di;

import com.priteza.bioscope.interfaces.BioscopeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideBioscopApiServiceFactory implements Factory<BioscopeApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideBioscopApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BioscopeApiService get() {
    // The Retrofit given here decides which base URL and client the Bioscope service uses; nothing
    // in this class picks one.
    return provideBioscopApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideBioscopApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideBioscopApiServiceFactory(retrofitProvider);
  }

  /**
   * The same module call and null check serve both get and direct static callers.
   */
  public static BioscopeApiService provideBioscopApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideBioscopApiService(retrofit));
  }
}
