/*
 * Builds ReloadAPIRetrofitFactory objects for Dagger: create stores a ReloadAPIInterface provider,
 * and each get pulls an interface from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.priteza.network;

import com.priteza.interfaces.ReloadAPIInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReloadAPIRetrofitFactory_Factory implements Factory<ReloadAPIRetrofitFactory> {
  private final Provider<ReloadAPIInterface> apiServiceProvider;

  private ReloadAPIRetrofitFactory_Factory(Provider<ReloadAPIInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReloadAPIRetrofitFactory get() {
    // Every call constructs a new ReloadAPIRetrofitFactory; this factory keeps no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static ReloadAPIRetrofitFactory_Factory create(
      Provider<ReloadAPIInterface> apiServiceProvider) {
    return new ReloadAPIRetrofitFactory_Factory(apiServiceProvider);
  }

  public static ReloadAPIRetrofitFactory newInstance(ReloadAPIInterface apiService) {
    return new ReloadAPIRetrofitFactory(apiService);
  }
}
