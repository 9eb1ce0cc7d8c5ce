/*
 * Supplies AppSettingService by passing the provider's Retrofit to AppNetworkModule, which creates
 * the service; the result must be non-null.
 */
package com.priteza.di;

import com.priteza.service.AppSettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideAppSettingServiceFactory implements Factory<AppSettingService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideAppSettingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSettingService get() {
    // A fresh module call happens per get, so the same Retrofit instance comes back only if its
    // provider is scoped.
    return provideAppSettingService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideAppSettingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideAppSettingServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, before any settings call could
   * run.
   */
  public static AppSettingService provideAppSettingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideAppSettingService(retrofit));
  }
}
