/*
 * Supplies DataBreakDownService by giving AppNetworkModule the Retrofit from the captured provider
 * and rejecting a null service.
 */
package com.priteza.di;

import com.priteza.service.DataBreakDownService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppNetworkModule_ProvideDataBreakDownServiceFactory implements Factory<DataBreakDownService> {
  private final Provider<Retrofit> retrofitProvider;

  private AppNetworkModule_ProvideDataBreakDownServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataBreakDownService get() {
    // Each call resolves Retrofit and asks the module again, so sharing one service depends on
    // scoping outside this class.
    return provideDataBreakDownService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideDataBreakDownServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideDataBreakDownServiceFactory(retrofitProvider);
  }

  /**
   * A module that returns null causes a NullPointerException here, before any breakdown request
   * could run.
   */
  public static DataBreakDownService provideDataBreakDownService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideDataBreakDownService(retrofit));
  }
}
