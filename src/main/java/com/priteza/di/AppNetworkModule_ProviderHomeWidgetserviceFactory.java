/*
 * Supplies HomeWidgetsService to the graph. get() reads the Retrofit from retrofitProvider and
 * hands it to AppNetworkModule.providerHomeWidgetservice, and the static wrapper rejects a null
 * result with an exception.
 */
package com.priteza.di;

import com.priteza.service.HomeWidgetsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.providerHomeWidgetservice with retrofit read from their providers on each
 * get().
 */
public final class AppNetworkModule_ProviderHomeWidgetserviceFactory implements Factory<HomeWidgetsService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProviderHomeWidgetserviceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeWidgetsService get() {
    // The factory keeps no service between calls, so each get() asks the module anew.
    return providerHomeWidgetservice(retrofitProvider.get());
  }

  public static AppNetworkModule_ProviderHomeWidgetserviceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProviderHomeWidgetserviceFactory(retrofitProvider);
  }

  public static HomeWidgetsService providerHomeWidgetservice(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providerHomeWidgetservice(retrofit));
  }
}
