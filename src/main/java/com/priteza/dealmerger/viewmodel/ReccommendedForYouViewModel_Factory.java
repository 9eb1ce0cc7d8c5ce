/*
 * Builds ReccommendedForYouViewModel from a BTL packs use case and the network monitor. create()
 * stores one provider for each dependency, and every get() call reads both providers and passes
 * the results to newInstance(), which calls the constructor.
 */
package com.priteza.dealmerger.viewmodel;

import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase;
import com.priteza.dealmerger.util.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReccommendedForYouViewModel_Factory implements Factory<ReccommendedForYouViewModel> {
  private final Provider<GetBtlPacksUsecase> btlPacksUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private ReccommendedForYouViewModel_Factory(
      Provider<GetBtlPacksUsecase> btlPacksUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.btlPacksUseCaseProvider = btlPacksUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public ReccommendedForYouViewModel get() {
    // Each call reads both providers again and returns a new view model.
    return newInstance(btlPacksUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static ReccommendedForYouViewModel_Factory create(
      Provider<GetBtlPacksUsecase> btlPacksUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ReccommendedForYouViewModel_Factory(btlPacksUseCaseProvider, networkMonitorProvider);
  }

  /**
   * Builds the view model without providers; arguments pass straight to the constructor, with no
   * checks.
   */
  public static ReccommendedForYouViewModel newInstance(GetBtlPacksUsecase btlPacksUseCase,
      NetworkMonitor networkMonitor) {
    return new ReccommendedForYouViewModel(btlPacksUseCase, networkMonitor);
  }
}
