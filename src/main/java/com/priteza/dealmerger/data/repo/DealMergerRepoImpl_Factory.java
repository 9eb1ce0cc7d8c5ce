/*
 * Dagger factory that supplies DealMergerRepoImpl from two providers, a Context and a
 * DealMergerApiService. create wraps the providers once, and get asks them for values and passes
 * those to newInstance, which calls the constructor.
 */
package com.priteza.dealmerger.data.repo;

import android.content.Context;

import com.priteza.dealmerger.data.api.DealMergerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DealMergerRepoImpl_Factory implements Factory<DealMergerRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DealMergerApiService> dealMergerApiServiceProvider;

  private DealMergerRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<DealMergerApiService> dealMergerApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.dealMergerApiServiceProvider = dealMergerApiServiceProvider;
  }

  @Override
  public DealMergerRepoImpl get() {
    // Each call builds a new repository; whether the Context and service are shared depends on
    // what the providers return.
    return newInstance(contextProvider.get(), dealMergerApiServiceProvider.get());
  }

  public static DealMergerRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<DealMergerApiService> dealMergerApiServiceProvider) {
    return new DealMergerRepoImpl_Factory(contextProvider, dealMergerApiServiceProvider);
  }

  public static DealMergerRepoImpl newInstance(Context context,
      DealMergerApiService dealMergerApiService) {
    return new DealMergerRepoImpl(context, dealMergerApiService);
  }
}
