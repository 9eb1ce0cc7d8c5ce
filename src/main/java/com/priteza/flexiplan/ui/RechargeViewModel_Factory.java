/*
 * Builds RechargeViewModel instances for Dagger from a single FlexiplanRepository provider. create
 * wraps the provider, get reads it on each call and passes the repository to the static
 * newInstance, which calls the constructor.
 */
package com.priteza.flexiplan.ui;

import com.priteza.flexiplan.repository.FlexiplanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final Provider<FlexiplanRepository> flexiplanRepositoryProvider;

  private RechargeViewModel_Factory(
      Provider<FlexiplanRepository> flexiplanRepositoryProvider) {
    this.flexiplanRepositoryProvider = flexiplanRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    // The provider is asked for a repository on every call, so sharing follows its scoping.
    return newInstance(flexiplanRepositoryProvider.get());
  }

  public static RechargeViewModel_Factory create(
      Provider<FlexiplanRepository> flexiplanRepositoryProvider) {
    return new RechargeViewModel_Factory(flexiplanRepositoryProvider);
  }

  public static RechargeViewModel newInstance(FlexiplanRepository flexiplanRepository) {
    return new RechargeViewModel(flexiplanRepository);
  }
}
