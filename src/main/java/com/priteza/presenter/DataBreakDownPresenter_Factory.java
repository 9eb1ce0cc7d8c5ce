/*
 * Dagger factory for DataBreakDownPresenter that holds one provider for the Context and one for
 * the DataBreakDownService. Each get reads both providers and builds a new presenter through
 * newInstance.
 */
package com.priteza.presenter;

import android.content.Context;

import com.priteza.service.DataBreakDownService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataBreakDownPresenter_Factory implements Factory<DataBreakDownPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataBreakDownService> serviceProvider;

  private DataBreakDownPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataBreakDownService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataBreakDownPresenter get() {
    // The argument order, context then service, matches the presenter constructor; swapping the
    // providers here would not compile because their types differ.
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static DataBreakDownPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataBreakDownService> serviceProvider) {
    return new DataBreakDownPresenter_Factory(contextProvider, serviceProvider);
  }

  public static DataBreakDownPresenter newInstance(Context context, DataBreakDownService service) {
    return new DataBreakDownPresenter(context, service);
  }
}
