/*
 * Dagger factory that builds a RetrofitFactory from a TermsConditionService provider.
 */
package com.priteza.network;

import com.priteza.service.responsedto.TermsConditionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<TermsConditionService> apiServiceProvider;

  private RetrofitFactory_Factory(Provider<TermsConditionService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RetrofitFactory get() {
    // Asks the provider for a service on each call and wraps it in a new RetrofitFactory, so every
    // get returns a distinct instance.
    return newInstance(apiServiceProvider.get());
  }

  public static RetrofitFactory_Factory create(
      Provider<TermsConditionService> apiServiceProvider) {
    return new RetrofitFactory_Factory(apiServiceProvider);
  }

  public static RetrofitFactory newInstance(TermsConditionService apiService) {
    return new RetrofitFactory(apiService);
  }
}
