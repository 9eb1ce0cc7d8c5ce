/*
 * Creates ActiveAPIInterface by handing the provider's Retrofit to AppNetworkModule, and fails
 * with a NullPointerException if the module returns null.
 */
package com.priteza.di;

import com.priteza.interfaces.ActiveAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideActiveApiServiceFactory implements Factory<ActiveAPIInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideActiveApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActiveAPIInterface get() {
    // The provider is resolved on each get, and AppNetworkModule is called again each time; this
    // class keeps no cached service.
    return provideActiveApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideActiveApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideActiveApiServiceFactory(retrofitProvider);
  }

  /**
   * Module call and null check in one static step, shared by get and by callers that already hold
   * a Retrofit.
   */
  public static ActiveAPIInterface provideActiveApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideActiveApiService(retrofit));
  }
}
