/*
 * Supplies the ILiveChatAPIService binding by sending a Retrofit to
 * AppNetworkModule.provideLiveChatAPIService and checking the result for null.
 */
package com.priteza.di;

import com.priteza.livechat.data.api.ILiveChatAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideLiveChatAPIService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideLiveChatAPIServiceFactory implements Factory<ILiveChatAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideLiveChatAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILiveChatAPIService get() {
    // get() resolves the Retrofit first and then calls the static method, so direct callers of
    // provideLiveChatAPIService see identical behaviour.
    return provideLiveChatAPIService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideLiveChatAPIServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideLiveChatAPIServiceFactory(retrofitProvider);
  }

  public static ILiveChatAPIService provideLiveChatAPIService(Retrofit retrofit) {
    // NullPointerException is raised if the module hands back null.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideLiveChatAPIService(retrofit));
  }
}
