/*
 * Builds BalanceShareInputViewModel objects for Dagger. create stores a Context provider and a
 * BalanceTransferCreditTransferUseCase provider. Each get call resolves both and passes them to
 * newInstance, which runs the view model constructor.
 */
package com.priteza.mygp.migration.balance_share.viewmodel;

import android.content.Context;

import com.priteza.use_case.balance_transfer.BalanceTransferCreditTransferUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceShareInputViewModel_Factory implements Factory<BalanceShareInputViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BalanceTransferCreditTransferUseCase> creditTransferUseCaseProvider;

  // Private, so instances come only from create; nothing is resolved until get is called.
  private BalanceShareInputViewModel_Factory(Provider<Context> contextProvider,
      Provider<BalanceTransferCreditTransferUseCase> creditTransferUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.creditTransferUseCaseProvider = creditTransferUseCaseProvider;
  }

  @Override
  public BalanceShareInputViewModel get() {
    // The order of arguments must match the constructor: context first, then the credit transfer
    // use case.
    return newInstance(contextProvider.get(), creditTransferUseCaseProvider.get());
  }

  public static BalanceShareInputViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BalanceTransferCreditTransferUseCase> creditTransferUseCaseProvider) {
    return new BalanceShareInputViewModel_Factory(contextProvider, creditTransferUseCaseProvider);
  }

  // Direct constructor call for callers that already hold both dependencies.
  public static BalanceShareInputViewModel newInstance(Context context,
      BalanceTransferCreditTransferUseCase creditTransferUseCase) {
    return new BalanceShareInputViewModel(context, creditTransferUseCase);
  }
}
