/*
 * Provides SetUserNameService from a Retrofit. create() stores the provider, get() reads it and
 * calls AppNetworkModule.provideSetUserNameService, and the static wrapper throws if that call
 * returns null.
 */
package com.priteza.di;

import com.priteza.service.responsedto.SetUserNameService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideSetUserNameService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideSetUserNameServiceFactory implements Factory<SetUserNameService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideSetUserNameServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SetUserNameService get() {
    return provideSetUserNameService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideSetUserNameServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideSetUserNameServiceFactory(retrofitProvider);
  }

  public static SetUserNameService provideSetUserNameService(Retrofit retrofit) {
    // Being public and static, this lets code outside the graph build the service from a Retrofit
    // of its choosing.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideSetUserNameService(retrofit));
  }
}
