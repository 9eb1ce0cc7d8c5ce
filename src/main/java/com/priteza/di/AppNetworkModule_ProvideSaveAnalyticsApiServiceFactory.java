/*
 * Provides SaveAnalyticsInterface by reading a Retrofit from retrofitProvider and passing it to
 * AppNetworkModule.provideSaveAnalyticsApiService. The null check in the static method means a
 * missing service surfaces as an exception at injection time.
 */
package com.priteza.di;

import com.priteza.interfaces.SaveAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideSaveAnalyticsApiService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory implements Factory<SaveAnalyticsInterface> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveAnalyticsInterface get() {
    // Nothing is memoised here, so each get() is one provider read plus one module call.
    return provideSaveAnalyticsApiService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideSaveAnalyticsApiServiceFactory(retrofitProvider);
  }

  public static SaveAnalyticsInterface provideSaveAnalyticsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideSaveAnalyticsApiService(retrofit));
  }
}
