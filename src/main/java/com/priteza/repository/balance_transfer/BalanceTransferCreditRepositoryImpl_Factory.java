/*
 * Supplies BalanceTransferCreditRepositoryImpl through Dagger's Factory interface. It takes its
 * BalanceTransferInterface dependency from a provider when get runs and builds the repository in
 * newInstance.
 */
package com.priteza.repository.balance_transfer;

import com.priteza.network.BalanceTransferInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceTransferCreditRepositoryImpl_Factory implements Factory<BalanceTransferCreditRepositoryImpl> {
  private final Provider<BalanceTransferInterface> apiServiceProvider;

  private BalanceTransferCreditRepositoryImpl_Factory(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Calls the provider and then the constructor on every call, so each result is a new repository;
  // whether the service inside is shared depends on the provider.
  @Override
  public BalanceTransferCreditRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BalanceTransferCreditRepositoryImpl_Factory create(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    return new BalanceTransferCreditRepositoryImpl_Factory(apiServiceProvider);
  }

  public static BalanceTransferCreditRepositoryImpl newInstance(
      BalanceTransferInterface apiService) {
    return new BalanceTransferCreditRepositoryImpl(apiService);
  }
}
