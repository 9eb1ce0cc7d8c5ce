/*
 * Assembles DealMergerHomeViewModel for Dagger from seven dependencies: an Android Context, a
 * DealMergerRepoUseCase, a GetBtlPacksUsecase, a GetItAgainUseCase, a DeeplinkNavigator, a
 * NetworkMonitor and a DealOptInManager. create stores one provider per dependency, and get
 * resolves them in that order before passing them to newInstance, which calls the view model
 * constructor with matching arguments. Each get call builds a new view model.
 */
package com.priteza.dealmerger.viewmodel;

import android.content.Context;

import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase;
import com.priteza.dealmerger.domain.usecase.GetBtlPacksUsecase;
import com.priteza.dealmerger.domain.usecase.GetItAgainUseCase;
import com.priteza.dealmerger.navigation.DeeplinkNavigator;
import com.priteza.dealmerger.util.DealOptInManager;
import com.priteza.dealmerger.util.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DealMergerHomeViewModel_Factory implements Factory<DealMergerHomeViewModel> {
  // Each provider field is final and set once; they are only read inside get.
  private final Provider<Context> contextProvider;

  private final Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider;

  private final Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider;

  private final Provider<GetItAgainUseCase> getIdAgainUseCaseProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DealOptInManager> dealOptInManagerProvider;

  // Private so construction goes through create; each argument is stored unchanged in the field of
  // the same name, and none is resolved here.
  private DealMergerHomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetItAgainUseCase> getIdAgainUseCaseProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DealOptInManager> dealOptInManagerProvider) {
    this.contextProvider = contextProvider;
    this.dealMergerRepoUseCaseProvider = dealMergerRepoUseCaseProvider;
    this.btlPacksUsecaseProvider = btlPacksUsecaseProvider;
    this.getIdAgainUseCaseProvider = getIdAgainUseCaseProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dealOptInManagerProvider = dealOptInManagerProvider;
  }

  @Override
  public DealMergerHomeViewModel get() {
    // Java evaluates these arguments left to right, so the Context is resolved first and the
    // DealOptInManager last; an exception from any provider stops the call before the constructor
    // runs, with the earlier dependencies already created.
    return newInstance(contextProvider.get(), dealMergerRepoUseCaseProvider.get(), btlPacksUsecaseProvider.get(), getIdAgainUseCaseProvider.get(), deeplinkNavigatorProvider.get(), networkMonitorProvider.get(), dealOptInManagerProvider.get());
  }

  public static DealMergerHomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<GetBtlPacksUsecase> btlPacksUsecaseProvider,
      Provider<GetItAgainUseCase> getIdAgainUseCaseProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DealOptInManager> dealOptInManagerProvider) {
    return new DealMergerHomeViewModel_Factory(contextProvider, dealMergerRepoUseCaseProvider, btlPacksUsecaseProvider, getIdAgainUseCaseProvider, deeplinkNavigatorProvider, networkMonitorProvider, dealOptInManagerProvider);
  }

  // Callers that already hold the seven dependencies can build the view model directly; the order
  // here must stay in step with both get and the view model constructor.
  public static DealMergerHomeViewModel newInstance(Context context,
      DealMergerRepoUseCase dealMergerRepoUseCase, GetBtlPacksUsecase btlPacksUsecase,
      GetItAgainUseCase getIdAgainUseCase, DeeplinkNavigator deeplinkNavigator,
      NetworkMonitor networkMonitor, DealOptInManager dealOptInManager) {
    return new DealMergerHomeViewModel(context, dealMergerRepoUseCase, btlPacksUsecase, getIdAgainUseCase, deeplinkNavigator, networkMonitor, dealOptInManager);
  }
}
