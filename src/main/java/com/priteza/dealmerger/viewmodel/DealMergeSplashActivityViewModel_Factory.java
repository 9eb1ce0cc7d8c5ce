/*
 * Assembles DealMergeSplashActivityViewModel for Dagger from four dependencies: a
 * DealMergerRepoUseCase, a GetBtlPacksUsecase, a GetProductIdUsecase and a DealOptInManager.
 * create keeps one provider per dependency; get resolves all four in declaration order and hands
 * them to newInstance, which calls the view model constructor with the same argument order. Each
 * get yields a new view model.
 */
package com.priteza.dealmerger.viewmodel;

import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase;
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase;
import com.priteza.dealmerger.domain.usecase.GetProductIdUsecase;
import com.priteza.dealmerger.util.DealOptInManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealMergeSplashActivityViewModel_Factory implements Factory<DealMergeSplashActivityViewModel> {
  // One provider per constructor parameter; the four fields are assigned once and only read in
  // get.
  private final Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider;

  private final Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider;

  private final Provider<GetProductIdUsecase> getProductIdUsecaseProvider;

  private final Provider<DealOptInManager> dealOptInManagerProvider;

  private DealMergeSplashActivityViewModel_Factory(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetProductIdUsecase> getProductIdUsecaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider) {
    this.dealMergerRepoUseCaseProvider = dealMergerRepoUseCaseProvider;
    this.btlPacksUsecaseProvider = btlPacksUsecaseProvider;
    this.getProductIdUsecaseProvider = getProductIdUsecaseProvider;
    this.dealOptInManagerProvider = dealOptInManagerProvider;
  }

  @Override
  public DealMergeSplashActivityViewModel get() {
    // The providers are called left to right, so if a later one throws, the earlier ones have
    // already been resolved but no view model is built.
    return newInstance(dealMergerRepoUseCaseProvider.get(), btlPacksUsecaseProvider.get(), getProductIdUsecaseProvider.get(), dealOptInManagerProvider.get());
  }

  public static DealMergeSplashActivityViewModel_Factory create(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetProductIdUsecase> getProductIdUsecaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider) {
    return new DealMergeSplashActivityViewModel_Factory(dealMergerRepoUseCaseProvider, btlPacksUsecaseProvider, getProductIdUsecaseProvider, dealOptInManagerProvider);
  }

  // Takes already resolved dependencies, letting a caller build the view model without providers;
  // the four parameter types are distinct, so a misordered call fails to compile.
  public static DealMergeSplashActivityViewModel newInstance(
      DealMergerRepoUseCase dealMergerRepoUseCase, GetBtlPacksUsecase btlPacksUsecase,
      GetProductIdUsecase getProductIdUsecase, DealOptInManager dealOptInManager) {
    return new DealMergeSplashActivityViewModel(dealMergerRepoUseCase, btlPacksUsecase, getProductIdUsecase, dealOptInManager);
  }
}
