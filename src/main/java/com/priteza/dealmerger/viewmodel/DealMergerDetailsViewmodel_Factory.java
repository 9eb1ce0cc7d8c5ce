/*
 * Builds DealMergerDetailsViewmodel for Dagger from an Android Context and a
 * DealMergerRepoUseCase. create stores one provider for each; get resolves the Context first and
 * then the use case, and passes both to newInstance, which calls the constructor. No view model is
 * cached, so every get returns a new one.
 */
package com.priteza.dealmerger.viewmodel;

import android.content.Context;

import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealMergerDetailsViewmodel_Factory implements Factory<DealMergerDetailsViewmodel> {
  private final Provider<Context> contextProvider;

  private final Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider;

  private DealMergerDetailsViewmodel_Factory(Provider<Context> contextProvider,
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dealMergerRepoUseCaseProvider = dealMergerRepoUseCaseProvider;
  }

  @Override
  public DealMergerDetailsViewmodel get() {
    // Both providers are queried on every call; if the Context provider throws, the use case
    // provider is never called.
    return newInstance(contextProvider.get(), dealMergerRepoUseCaseProvider.get());
  }

  public static DealMergerDetailsViewmodel_Factory create(Provider<Context> contextProvider,
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider) {
    return new DealMergerDetailsViewmodel_Factory(contextProvider, dealMergerRepoUseCaseProvider);
  }

  public static DealMergerDetailsViewmodel newInstance(Context context,
      DealMergerRepoUseCase dealMergerRepoUseCase) {
    return new DealMergerDetailsViewmodel(context, dealMergerRepoUseCase);
  }
}
