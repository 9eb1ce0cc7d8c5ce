/*
 * Builds DealConfirmationViewModel objects for Dagger. The factory keeps the two providers it is
 * given through create, and each get call pulls a Context and a use case from them and passes both
 * to newInstance. newInstance then calls the view model constructor directly.
 */
package com.priteza.dealmerger_details.viewmodel;

import android.content.Context;

import com.priteza.dealmerger.domain.usecase.DealMergerDealDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DealConfirmationViewModel_Factory implements Factory<DealConfirmationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DealMergerDealDetailsUseCase> dealMergerDealDetailsUseCaseProvider;

  private DealConfirmationViewModel_Factory(Provider<Context> contextProvider,
      Provider<DealMergerDealDetailsUseCase> dealMergerDealDetailsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dealMergerDealDetailsUseCaseProvider = dealMergerDealDetailsUseCaseProvider;
  }

  @Override
  public DealConfirmationViewModel get() {
    // Both providers are resolved on every call, so each get returns a new view model; whether the
    // Context or use case is shared depends on the providers supplied.
    return newInstance(contextProvider.get(), dealMergerDealDetailsUseCaseProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory wired to specific
   * providers.
   */
  public static DealConfirmationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DealMergerDealDetailsUseCase> dealMergerDealDetailsUseCaseProvider) {
    return new DealConfirmationViewModel_Factory(contextProvider, dealMergerDealDetailsUseCaseProvider);
  }

  /**
   * This static path skips the providers, so callers that already hold both dependencies can build
   * the view model with the same argument order.
   */
  public static DealConfirmationViewModel newInstance(Context context,
      DealMergerDealDetailsUseCase dealMergerDealDetailsUseCase) {
    return new DealConfirmationViewModel(context, dealMergerDealDetailsUseCase);
  }
}
