/*
 * Builds FlexiplanViewModel instances for Dagger. create wraps three providers, and each get call
 * pulls a Context, a FlexiplanRepository and a NetworkMonitor from them and hands them to
 * newInstance, which calls the constructor. newInstance is static, so code that already holds the
 * three dependencies can build the view model without a factory instance.
 */
package com.priteza.flexiplan.ui;

import android.content.Context;

import com.priteza.dealmerger.util.NetworkMonitor;
import com.priteza.flexiplan.repository.FlexiplanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlexiplanViewModel_Factory implements Factory<FlexiplanViewModel> {
  private final Provider<Context> applicationProvider;

  private final Provider<FlexiplanRepository> flexiplanRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private, so instances come only from create.
   */
  private FlexiplanViewModel_Factory(Provider<Context> applicationProvider,
      Provider<FlexiplanRepository> flexiplanRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.applicationProvider = applicationProvider;
    this.flexiplanRepositoryProvider = flexiplanRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public FlexiplanViewModel get() {
    // The providers are queried on every call, so whether two view models share a repository or
    // monitor depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), flexiplanRepositoryProvider.get(), networkMonitorProvider.get());
  }

  public static FlexiplanViewModel_Factory create(Provider<Context> applicationProvider,
      Provider<FlexiplanRepository> flexiplanRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new FlexiplanViewModel_Factory(applicationProvider, flexiplanRepositoryProvider, networkMonitorProvider);
  }

  public static FlexiplanViewModel newInstance(Context application,
      FlexiplanRepository flexiplanRepository, NetworkMonitor networkMonitor) {
    return new FlexiplanViewModel(application, flexiplanRepository, networkMonitor);
  }
}
