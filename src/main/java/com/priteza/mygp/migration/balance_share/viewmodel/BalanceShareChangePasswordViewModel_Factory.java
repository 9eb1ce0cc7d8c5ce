/*
 * Builds BalanceShareChangePasswordViewModel objects for Dagger. create stores one provider for
 * each constructor argument. Each get call asks those providers for a Context and a
 * BalanceTransferSetPinUseCase, then hands both to newInstance.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import android.content.Context;

import com.priteza.use_case.balance_transfer.BalanceTransferSetPinUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareChangePasswordViewModel_Factory implements Factory<BalanceShareChangePasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceTransferSetPinUseCase> balanceTransferSetPinUseCaseProvider;

  // Private, so outside callers go through create; the providers are kept unresolved and are
  // queried only when get runs.
  private BalanceShareChangePasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<BalanceTransferSetPinUseCase> balanceTransferSetPinUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.balanceTransferSetPinUseCaseProvider = balanceTransferSetPinUseCaseProvider;
  }

  @Override
  public BalanceShareChangePasswordViewModel get() {
    // Arguments follow the view model constructor order, context first and then the set-pin use
    // case; swapping the providers would not compile.
    return newInstance(contextProvider.get(), balanceTransferSetPinUseCaseProvider.get());
  }

  public static BalanceShareChangePasswordViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<BalanceTransferSetPinUseCase> balanceTransferSetPinUseCaseProvider) {
    return new BalanceShareChangePasswordViewModel_Factory(contextProvider, balanceTransferSetPinUseCaseProvider);
  }

  // Calls the constructor directly, for callers that already hold both dependencies.
  public static BalanceShareChangePasswordViewModel newInstance(Context context,
      BalanceTransferSetPinUseCase balanceTransferSetPinUseCase) {
    return new BalanceShareChangePasswordViewModel(context, balanceTransferSetPinUseCase);
  }
}
