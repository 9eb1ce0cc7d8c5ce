/*
 * Dagger factory that builds a SaveAnalyticsAPIRetrofitFactory from a SaveAnalyticsInterface
 * provider.
 */
package com.priteza.network;

import com.priteza.interfaces.SaveAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveAnalyticsAPIRetrofitFactory_Factory implements Factory<SaveAnalyticsAPIRetrofitFactory> {
  private final Provider<SaveAnalyticsInterface> apiServiceProvider;

  private SaveAnalyticsAPIRetrofitFactory_Factory(
      Provider<SaveAnalyticsInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SaveAnalyticsAPIRetrofitFactory get() {
    // Each call pulls a service from the provider and constructs a new
    // SaveAnalyticsAPIRetrofitFactory, so repeated calls never return the same object.
    return newInstance(apiServiceProvider.get());
  }

  public static SaveAnalyticsAPIRetrofitFactory_Factory create(
      Provider<SaveAnalyticsInterface> apiServiceProvider) {
    return new SaveAnalyticsAPIRetrofitFactory_Factory(apiServiceProvider);
  }

  public static SaveAnalyticsAPIRetrofitFactory newInstance(SaveAnalyticsInterface apiService) {
    return new SaveAnalyticsAPIRetrofitFactory(apiService);
  }
}
