/*
 * Produces UsageHistoryRepositoryImpl for Dagger by reading a UsageHistoryApiService from its
 * provider at each get and giving it to newInstance.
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
public final class UsageHistoryRepositoryImpl_Factory implements Factory<UsageHistoryRepositoryImpl> {
  private final Provider<UsageHistoryApiService> apiProvider;

  // The constructor is private, so instances come only from create, which stores the provider
  // without calling it.
  private UsageHistoryRepositoryImpl_Factory(Provider<UsageHistoryApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UsageHistoryRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static UsageHistoryRepositoryImpl_Factory create(
      Provider<UsageHistoryApiService> apiProvider) {
    return new UsageHistoryRepositoryImpl_Factory(apiProvider);
  }

  // Builds a new repository on each call, since nothing is cached here.
  public static UsageHistoryRepositoryImpl newInstance(UsageHistoryApiService api) {
    return new UsageHistoryRepositoryImpl(api);
  }
}
