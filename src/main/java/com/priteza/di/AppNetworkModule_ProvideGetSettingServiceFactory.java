/*
 * Wraps AppNetworkModule.provideGetSettingService so the graph can ask for SettingService. Its
 * single dependency is a Retrofit, held as a provider.
 */
package com.priteza.di;

import com.priteza.service.SettingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideGetSettingService with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProvideGetSettingServiceFactory implements Factory<SettingService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideGetSettingServiceFactory(Provider<Retrofit> retrofitProvider) {
    // Only create() calls this constructor, which keeps construction in one place.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return provideGetSettingService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideGetSettingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideGetSettingServiceFactory(retrofitProvider);
  }

  public static SettingService provideGetSettingService(Retrofit retrofit) {
    // checkNotNullFromProvides makes a null SettingService fail here, not later at a use site.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGetSettingService(retrofit));
  }
}
