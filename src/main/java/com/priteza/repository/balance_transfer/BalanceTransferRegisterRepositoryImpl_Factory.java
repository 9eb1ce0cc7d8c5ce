/*
 * Builds BalanceTransferRegisterRepositoryImpl objects. create stores a provider of
 * BalanceTransferInterface, and each get takes a service from it and passes that to newInstance,
 * which calls the constructor.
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
public final class BalanceTransferRegisterRepositoryImpl_Factory implements Factory<BalanceTransferRegisterRepositoryImpl> {
  // Neither create nor the constructor calls this provider, so anything the provider throws
  // appears on the first get, not when the factory is created.
  private final Provider<BalanceTransferInterface> apiServiceProvider;

  private BalanceTransferRegisterRepositoryImpl_Factory(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BalanceTransferRegisterRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BalanceTransferRegisterRepositoryImpl_Factory create(
      Provider<BalanceTransferInterface> apiServiceProvider) {
    return new BalanceTransferRegisterRepositoryImpl_Factory(apiServiceProvider);
  }

  public static BalanceTransferRegisterRepositoryImpl newInstance(
      BalanceTransferInterface apiService) {
    return new BalanceTransferRegisterRepositoryImpl(apiService);
  }
}
