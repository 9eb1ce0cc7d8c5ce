/*
 * Builds BalanceShareRegisterViewModel objects for Dagger. create stores a Context provider and a
 * BalanceTransferRegisterUseCase provider. Each get call resolves both providers and hands the
 * results to newInstance, which runs the constructor.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import android.content.Context;

import com.priteza.use_case.balance_transfer.BalanceTransferRegisterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareRegisterViewModel_Factory implements Factory<BalanceShareRegisterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceTransferRegisterUseCase> balanceTransferRegisterUseCaseProvider;

  // Private, so instances come only from create. The providers are kept as given and queried only
  // inside get.
  private BalanceShareRegisterViewModel_Factory(Provider<Context> contextProvider,
      Provider<BalanceTransferRegisterUseCase> balanceTransferRegisterUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.balanceTransferRegisterUseCaseProvider = balanceTransferRegisterUseCaseProvider;
  }

  @Override
  public BalanceShareRegisterViewModel get() {
    // Argument order matches the constructor: context first, then the register use case.
    return newInstance(contextProvider.get(), balanceTransferRegisterUseCaseProvider.get());
  }

  public static BalanceShareRegisterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BalanceTransferRegisterUseCase> balanceTransferRegisterUseCaseProvider) {
    return new BalanceShareRegisterViewModel_Factory(contextProvider, balanceTransferRegisterUseCaseProvider);
  }

  // Direct constructor call for callers that already hold both dependencies.
  public static BalanceShareRegisterViewModel newInstance(Context context,
      BalanceTransferRegisterUseCase balanceTransferRegisterUseCase) {
    return new BalanceShareRegisterViewModel(context, balanceTransferRegisterUseCase);
  }
}
