/*
 * Dagger factory that builds a SummaryRetrofitFactory from an AccountSummaryInterface provider.
 */
package com.priteza.network;

import com.priteza.interfaces.AccountSummaryInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryRetrofitFactory_Factory implements Factory<SummaryRetrofitFactory> {
  private final Provider<AccountSummaryInterface> apiServiceProvider;

  private SummaryRetrofitFactory_Factory(Provider<AccountSummaryInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SummaryRetrofitFactory get() {
    // Each call pulls a service from the provider and constructs a new SummaryRetrofitFactory, so
    // repeated calls never return the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static SummaryRetrofitFactory_Factory create(
      Provider<AccountSummaryInterface> apiServiceProvider) {
    return new SummaryRetrofitFactory_Factory(apiServiceProvider);
  }

  public static SummaryRetrofitFactory newInstance(AccountSummaryInterface apiService) {
    return new SummaryRetrofitFactory(apiService);
  }
}
