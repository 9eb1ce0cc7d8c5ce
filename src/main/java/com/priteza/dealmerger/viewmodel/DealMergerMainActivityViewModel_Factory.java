/*
 * Builds DealMergerMainActivityViewModel from five dependencies: a repository use case, a BTL
 * packs use case, a product-id use case, the deal opt-in manager and the network monitor. create()
 * stores one Provider for each dependency. Each get() call reads every provider and passes the
 * results to newInstance(), which calls the view model's constructor. Callers that already hold
 * the objects can call newInstance() directly and skip the providers.
 */
package com.priteza.dealmerger.viewmodel;

import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase;
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase;
import com.priteza.dealmerger.domain.usecase.GetProductIdUsecase;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.util.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DealMergerMainActivityViewModel_Factory implements Factory<DealMergerMainActivityViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks them again; whether that returns a
   * new or a shared object depends on how each binding is scoped.
   */
  private final Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider;

  private final Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider;

  private final Provider<GetProductIdUsecase> getProductIdUsecaseProvider;

  private final Provider<DealOptInManager> dealOptInManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private, so instances come only from create(), which passes its arguments through in the same
   * order.
   */
  private DealMergerMainActivityViewModel_Factory(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetProductIdUsecase> getProductIdUsecaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.dealMergerRepoUseCaseProvider = dealMergerRepoUseCaseProvider;
    this.btlPacksUsecaseProvider = btlPacksUsecaseProvider;
    this.getProductIdUsecaseProvider = getProductIdUsecaseProvider;
    this.dealOptInManagerProvider = dealOptInManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public DealMergerMainActivityViewModel get() {
    // Reads each provider once per call, so every view model built here gets whatever the
    // providers return at that moment; the argument order follows the view model's constructor.
    return newInstance(dealMergerRepoUseCaseProvider.get(), btlPacksUsecaseProvider.get(), getProductIdUsecaseProvider.get(), dealOptInManagerProvider.get(), networkMonitorProvider.get());
  }

  /**
   * A new factory is returned on every call; nothing is cached, and the providers are stored
   * without a null check.
   */
  public static DealMergerMainActivityViewModel_Factory create(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetProductIdUsecase> getProductIdUsecaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new DealMergerMainActivityViewModel_Factory(dealMergerRepoUseCaseProvider, btlPacksUsecaseProvider, getProductIdUsecaseProvider, dealOptInManagerProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model without providers; arguments go straight to the constructor, with no
   * checks here.
   */
  public static DealMergerMainActivityViewModel newInstance(
      DealMergerRepoUseCase dealMergerRepoUseCase, GetBtlPacksUsecase btlPacksUsecase,
      GetProductIdUsecase getProductIdUsecase, DealOptInManager dealOptInManager,
      NetworkMonitor networkMonitor) {
    return new DealMergerMainActivityViewModel(dealMergerRepoUseCase, btlPacksUsecase, getProductIdUsecase, dealOptInManager, networkMonitor);
  }
}
