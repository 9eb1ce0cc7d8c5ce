/*
 * Provides BalanceTransferSetPinRepositoryImpl to Dagger. Each time get runs, it takes a
 * BalanceTransferInterface from the stored provider and hands it to newInstance.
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
public final class BalanceTransferSetPinRepositoryImpl_Factory implements Factory<BalanceTransferSetPinRepositoryImpl> {
  private final Provider<BalanceTransferInterface> apiServiceProvider;

  private BalanceTransferSetPinRepositoryImpl_Factory(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BalanceTransferSetPinRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  // The constructor is private, so this is the only way to get the factory. The provider is kept
  // as passed with no null check, so a null provider fails with NullPointerException at the first
  // get.
  public static BalanceTransferSetPinRepositoryImpl_Factory create(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    return new BalanceTransferSetPinRepositoryImpl_Factory(apiServiceProvider);
  }

  public static BalanceTransferSetPinRepositoryImpl newInstance(
      BalanceTransferInterface apiService) {
    return new BalanceTransferSetPinRepositoryImpl(apiService);
  }
}
