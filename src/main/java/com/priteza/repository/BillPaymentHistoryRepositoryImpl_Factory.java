/*
 * Builds BillPaymentHistoryRepositoryImpl objects for Dagger. create wraps a provider of the API
 * service, and each get takes a service from that provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.priteza.repository;

import com.priteza.network.UsageHistoryApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillPaymentHistoryRepositoryImpl_Factory implements Factory<BillPaymentHistoryRepositoryImpl> {
  // This provider is only read inside get, so the service is looked up for each repository built,
  // not when the factory is made.
  private final Provider<UsageHistoryApiService> apiServiceProvider;

  private BillPaymentHistoryRepositoryImpl_Factory(
      Provider<UsageHistoryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BillPaymentHistoryRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BillPaymentHistoryRepositoryImpl_Factory create(
      Provider<UsageHistoryApiService> apiServiceProvider) {
    return new BillPaymentHistoryRepositoryImpl_Factory(apiServiceProvider);
  }

  public static BillPaymentHistoryRepositoryImpl newInstance(UsageHistoryApiService apiService) {
    return new BillPaymentHistoryRepositoryImpl(apiService);
  }
}
