/*
 * Builds DealMergerSuccessViewmodel from a repository use case, the deal opt-in manager and an
 * OkHttpClient. create() keeps one Provider for each dependency, and every get() call reads all
 * three and hands them to newInstance(), which calls the view model's constructor.
 */
package com.priteza.dealmerger.viewmodel;

import com.priteza.dealmerger.domain.usecase.DealMergerRepoUseCase;
import com.priteza.dealmerger.util.DealOptInManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DealMergerSuccessViewmodel_Factory implements Factory<DealMergerSuccessViewmodel> {
  private final Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider;

  private final Provider<DealOptInManager> dealOptInManagerProvider;

  /**
   * The HTTP client comes from its own provider, so the view model uses whichever OkHttpClient the
   * injection graph binds.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DealMergerSuccessViewmodel_Factory(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.dealMergerRepoUseCaseProvider = dealMergerRepoUseCaseProvider;
    this.dealOptInManagerProvider = dealOptInManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DealMergerSuccessViewmodel get() {
    // Each call reads all three providers again and builds a new view model; the arguments follow
    // the constructor's parameter order.
    return newInstance(dealMergerRepoUseCaseProvider.get(), dealOptInManagerProvider.get(), okHttpClientProvider.get());
  }

  public static DealMergerSuccessViewmodel_Factory create(
      Provider<DealMergerRepoUseCase> dealMergerRepoUseCaseProvider,
      Provider<DealOptInManager> dealOptInManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DealMergerSuccessViewmodel_Factory(dealMergerRepoUseCaseProvider, dealOptInManagerProvider, okHttpClientProvider);
  }

  /**
   * Builds the view model directly from ready objects, with no provider lookup and no argument
   * checks here.
   */
  public static DealMergerSuccessViewmodel newInstance(
      DealMergerRepoUseCase dealMergerRepoUseCase, DealOptInManager dealOptInManager,
      OkHttpClient okHttpClient) {
    return new DealMergerSuccessViewmodel(dealMergerRepoUseCase, dealOptInManager, okHttpClient);
  }
}
