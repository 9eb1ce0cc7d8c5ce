/*
 * Supplies the true value that KeyModule contributes under the home view model's class key, using
 * one shared, stateless factory instance.
 */
package com.priteza.dealmerger.viewmodel;

import dagger.internal.Factory;

public final class DealMergerHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealMergerHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealMergerHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building that instance until create() first reads it, and class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    static final DealMergerHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealMergerHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
