/*
 * Builds UsageHistoryViewModel instances for Dagger. The factory holds one Provider per
 * constructor dependency, and each get() call pulls a value from all thirteen providers and hands
 * them to newInstance, which calls the constructor directly. create is the only way to obtain a
 * factory because the constructor is private. newInstance can also be called on its own when the
 * caller already holds the dependencies. Apart from the providers the factory keeps no state, so
 * one factory can build any number of view models.
 */
package com.priteza.fragment.viewmodel;

import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUiDataUseCase;
import com.priteza.use_case.usagehistory.GetBillPaymentHistoryUseCase;
import com.priteza.use_case.usagehistory.GetCallHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetFiltersUseCaseImpl;
import com.priteza.use_case.usagehistory.GetInternetHistoryUiDataUseCaseImpl;
import com.priteza.use_case.usagehistory.GetMenuUiModelUseCaseImpl;
import com.priteza.use_case.usagehistory.GetPackPurchaseHistoryUiDataUseCase;
import com.priteza.use_case.usagehistory.GetRechargeHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetSmsHistoryScreenUiDataUseCase;
import com.priteza.use_case.usagehistory.GetUsageHistoryMainUseCaseImpl;
import com.priteza.use_case.usagehistory.GetVasHistoryUseCase;
import com.priteza.util.LanguageManager;
import com.priteza.util.LocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UsageHistoryViewModel_Factory implements Factory<UsageHistoryViewModel> {
  /**
   * The providers themselves are kept, not their values, so dependencies are resolved only when
   * get() runs; nothing here caches a built view model.
   */
  private final Provider<GetUsageHistoryMainUseCaseImpl> getUsageHistoryMainUseCaseProvider;

  /**
   * Several providers, such as this one, are typed by concrete Impl classes rather than by any
   * abstraction, so the graph must be able to supply exactly those classes.
   */
  private final Provider<GetFiltersUseCaseImpl> getFiltersUseCaseProvider;

  private final Provider<GetMenuUiModelUseCaseImpl> getMenuUiModelUseCaseImplProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<GetSmsHistoryScreenUiDataUseCase> getSmsHistoryScreenUiDataUseCaseProvider;

  private final Provider<GetInternetHistoryUiDataUseCaseImpl> getInternetHistoryUiDataUseCaseImplProvider;

  private final Provider<GetCallHistoryScreenUiDataUseCase> getCallHistoryScreenUiDataUseCaseProvider;

  private final Provider<GetRechargeHistoryScreenUiDataUseCase> getRechargeHistoryScreenUiDataUseCaseProvider;

  private final Provider<GetPackPurchaseHistoryUiDataUseCase> getPackPurchaseHistoryUiDataUseCaseProvider;

  private final Provider<GetBillPaymentHistoryUiDataUseCase> getBillPaymentHistoryUiDataUseCaseProvider;

  private final Provider<GetVasHistoryUseCase> getVasHistoryUseCaseProvider;

  private final Provider<GetBillPaymentHistoryUseCase> getBillPaymentHistoryUseCaseProvider;

  /**
   * This is the last dependency. Field order mirrors the parameter order of create, the
   * constructor and newInstance, and the positional calls in get() rely on that order.
   */
  private final Provider<LocalDataSourceImpl> localDataSourceImplProvider;

  /**
   * It only stores each provider and calls get() on none of them, so building the factory never
   * triggers the creation of any dependency.
   */
  private UsageHistoryViewModel_Factory(
      Provider<GetUsageHistoryMainUseCaseImpl> getUsageHistoryMainUseCaseProvider,
      Provider<GetFiltersUseCaseImpl> getFiltersUseCaseProvider,
      Provider<GetMenuUiModelUseCaseImpl> getMenuUiModelUseCaseImplProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<GetSmsHistoryScreenUiDataUseCase> getSmsHistoryScreenUiDataUseCaseProvider,
      Provider<GetInternetHistoryUiDataUseCaseImpl> getInternetHistoryUiDataUseCaseImplProvider,
      Provider<GetCallHistoryScreenUiDataUseCase> getCallHistoryScreenUiDataUseCaseProvider,
      Provider<GetRechargeHistoryScreenUiDataUseCase> getRechargeHistoryScreenUiDataUseCaseProvider,
      Provider<GetPackPurchaseHistoryUiDataUseCase> getPackPurchaseHistoryUiDataUseCaseProvider,
      Provider<GetBillPaymentHistoryUiDataUseCase> getBillPaymentHistoryUiDataUseCaseProvider,
      Provider<GetVasHistoryUseCase> getVasHistoryUseCaseProvider,
      Provider<GetBillPaymentHistoryUseCase> getBillPaymentHistoryUseCaseProvider,
      Provider<LocalDataSourceImpl> localDataSourceImplProvider) {
    this.getUsageHistoryMainUseCaseProvider = getUsageHistoryMainUseCaseProvider;
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.getMenuUiModelUseCaseImplProvider = getMenuUiModelUseCaseImplProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.getSmsHistoryScreenUiDataUseCaseProvider = getSmsHistoryScreenUiDataUseCaseProvider;
    this.getInternetHistoryUiDataUseCaseImplProvider = getInternetHistoryUiDataUseCaseImplProvider;
    this.getCallHistoryScreenUiDataUseCaseProvider = getCallHistoryScreenUiDataUseCaseProvider;
    this.getRechargeHistoryScreenUiDataUseCaseProvider = getRechargeHistoryScreenUiDataUseCaseProvider;
    this.getPackPurchaseHistoryUiDataUseCaseProvider = getPackPurchaseHistoryUiDataUseCaseProvider;
    this.getBillPaymentHistoryUiDataUseCaseProvider = getBillPaymentHistoryUiDataUseCaseProvider;
    this.getVasHistoryUseCaseProvider = getVasHistoryUseCaseProvider;
    this.getBillPaymentHistoryUseCaseProvider = getBillPaymentHistoryUseCaseProvider;
    this.localDataSourceImplProvider = localDataSourceImplProvider;
  }

  /**
   * Each call builds a new view model by asking every provider once. Java evaluates arguments left
   * to right, so the providers are asked in declaration order. A second get() call asks all
   * thirteen providers again, and a dependency is shared only if its provider returns the same
   * object. If any provider throws, the providers after it are not asked and no view model is
   * created.
   */
  @Override
  public UsageHistoryViewModel get() {
    return newInstance(getUsageHistoryMainUseCaseProvider.get(), getFiltersUseCaseProvider.get(), getMenuUiModelUseCaseImplProvider.get(), languageManagerProvider.get(), getSmsHistoryScreenUiDataUseCaseProvider.get(), getInternetHistoryUiDataUseCaseImplProvider.get(), getCallHistoryScreenUiDataUseCaseProvider.get(), getRechargeHistoryScreenUiDataUseCaseProvider.get(), getPackPurchaseHistoryUiDataUseCaseProvider.get(), getBillPaymentHistoryUiDataUseCaseProvider.get(), getVasHistoryUseCaseProvider.get(), getBillPaymentHistoryUseCaseProvider.get(), localDataSourceImplProvider.get());
  }

  /**
   * Takes the providers in the same positional order as the constructor and forwards them
   * unchanged. A null provider is stored as is and fails only later, when get() dereferences it.
   */
  public static UsageHistoryViewModel_Factory create(
      Provider<GetUsageHistoryMainUseCaseImpl> getUsageHistoryMainUseCaseProvider,
      Provider<GetFiltersUseCaseImpl> getFiltersUseCaseProvider,
      Provider<GetMenuUiModelUseCaseImpl> getMenuUiModelUseCaseImplProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<GetSmsHistoryScreenUiDataUseCase> getSmsHistoryScreenUiDataUseCaseProvider,
      Provider<GetInternetHistoryUiDataUseCaseImpl> getInternetHistoryUiDataUseCaseImplProvider,
      Provider<GetCallHistoryScreenUiDataUseCase> getCallHistoryScreenUiDataUseCaseProvider,
      Provider<GetRechargeHistoryScreenUiDataUseCase> getRechargeHistoryScreenUiDataUseCaseProvider,
      Provider<GetPackPurchaseHistoryUiDataUseCase> getPackPurchaseHistoryUiDataUseCaseProvider,
      Provider<GetBillPaymentHistoryUiDataUseCase> getBillPaymentHistoryUiDataUseCaseProvider,
      Provider<GetVasHistoryUseCase> getVasHistoryUseCaseProvider,
      Provider<GetBillPaymentHistoryUseCase> getBillPaymentHistoryUseCaseProvider,
      Provider<LocalDataSourceImpl> localDataSourceImplProvider) {
    return new UsageHistoryViewModel_Factory(getUsageHistoryMainUseCaseProvider, getFiltersUseCaseProvider, getMenuUiModelUseCaseImplProvider, languageManagerProvider, getSmsHistoryScreenUiDataUseCaseProvider, getInternetHistoryUiDataUseCaseImplProvider, getCallHistoryScreenUiDataUseCaseProvider, getRechargeHistoryScreenUiDataUseCaseProvider, getPackPurchaseHistoryUiDataUseCaseProvider, getBillPaymentHistoryUiDataUseCaseProvider, getVasHistoryUseCaseProvider, getBillPaymentHistoryUseCaseProvider, localDataSourceImplProvider);
  }

  /**
   * Calls the view model constructor directly with dependencies that are already resolved. Callers
   * such as get() must pass the arguments in exactly this order, because they are matched by
   * position, not by name.
   */
  public static UsageHistoryViewModel newInstance(
      GetUsageHistoryMainUseCaseImpl getUsageHistoryMainUseCase,
      GetFiltersUseCaseImpl getFiltersUseCase, GetMenuUiModelUseCaseImpl getMenuUiModelUseCaseImpl,
      LanguageManager languageManager,
      GetSmsHistoryScreenUiDataUseCase getSmsHistoryScreenUiDataUseCase,
      GetInternetHistoryUiDataUseCaseImpl getInternetHistoryUiDataUseCaseImpl,
      GetCallHistoryScreenUiDataUseCase getCallHistoryScreenUiDataUseCase,
      GetRechargeHistoryScreenUiDataUseCase getRechargeHistoryScreenUiDataUseCase,
      GetPackPurchaseHistoryUiDataUseCase getPackPurchaseHistoryUiDataUseCase,
      GetBillPaymentHistoryUiDataUseCase getBillPaymentHistoryUiDataUseCase,
      GetVasHistoryUseCase getVasHistoryUseCase,
      GetBillPaymentHistoryUseCase getBillPaymentHistoryUseCase,
      LocalDataSourceImpl localDataSourceImpl) {
    // Every argument passes straight through, so any null or consistency checks can only happen
    // inside the view model's constructor.
    return new UsageHistoryViewModel(getUsageHistoryMainUseCase, getFiltersUseCase, getMenuUiModelUseCaseImpl, languageManager, getSmsHistoryScreenUiDataUseCase, getInternetHistoryUiDataUseCaseImpl, getCallHistoryScreenUiDataUseCase, getRechargeHistoryScreenUiDataUseCase, getPackPurchaseHistoryUiDataUseCase, getBillPaymentHistoryUiDataUseCase, getVasHistoryUseCase, getBillPaymentHistoryUseCase, localDataSourceImpl);
  }
}
