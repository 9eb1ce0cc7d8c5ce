/*
 * Creates VasHistoryRepositoryImpl objects from a UsageHistoryApiService provider: get fetches the
 * service and passes it to newInstance, which runs the constructor.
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
public final class VasHistoryRepositoryImpl_Factory implements Factory<VasHistoryRepositoryImpl> {
  // Read only inside get, so a service is requested once for each repository built rather than
  // once per factory.
  private final Provider<UsageHistoryApiService> apiServiceProvider;

  private VasHistoryRepositoryImpl_Factory(
      Provider<UsageHistoryApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VasHistoryRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static VasHistoryRepositoryImpl_Factory create(
      Provider<UsageHistoryApiService> apiServiceProvider) {
    return new VasHistoryRepositoryImpl_Factory(apiServiceProvider);
  }

  // Public, so a caller holding a service can build the repository without a provider.
  public static VasHistoryRepositoryImpl newInstance(UsageHistoryApiService apiService) {
    return new VasHistoryRepositoryImpl(apiService);
  }
}
