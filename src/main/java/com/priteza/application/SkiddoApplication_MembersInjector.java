/*
 * Fills the workerFactory field of a SkiddoApplication from a HiltWorkerFactory provider. create
 * wraps the provider in a new injector, and injectMembers asks it for a factory before handing it
 * to injectWorkerFactory.
 */
package com.priteza.application;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SkiddoApplication_MembersInjector implements MembersInjector<SkiddoApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private SkiddoApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(SkiddoApplication instance) {
    // The provider is asked on each injection, not once at construction.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<SkiddoApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new SkiddoApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * Static, so a factory can be assigned to the field directly, without a provider.
   */
  public static void injectWorkerFactory(SkiddoApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
