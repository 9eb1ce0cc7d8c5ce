/*
 * Exposes EmergencyBalanceService to the graph by handing a Retrofit to
 * AppNetworkModule.provideEmergencyBalanceService. The factory stores only the Retrofit provider,
 * never a built service, so each get() returns whatever the module method produces on that call.
 */
package com.priteza.di;

import com.priteza.service.EmergencyBalanceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Calls AppNetworkModule.provideEmergencyBalanceService with retrofit read from their providers on
 * each get().
 */
public final class AppNetworkModule_ProvideEmergencyBalanceServiceFactory implements Factory<EmergencyBalanceService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideEmergencyBalanceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmergencyBalanceService get() {
    return provideEmergencyBalanceService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideEmergencyBalanceServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideEmergencyBalanceServiceFactory(retrofitProvider);
  }

  public static EmergencyBalanceService provideEmergencyBalanceService(Retrofit retrofit) {
    // A null service makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideEmergencyBalanceService(retrofit));
  }
}
