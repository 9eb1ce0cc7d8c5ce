/*
 * Supplies the true value that KeyModule contributes for DealMergerMainActivityViewModel, using
 * one shared factory that holds no state.
 */
package com.priteza.dealmerger.viewmodel;

import dagger.internal.Factory;

public final class DealMergerMainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DealMergerMainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DealMergerMainActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single instance lazily, on the first create() call, and only once
   * through class initialization.
   */
  private static final class InstanceHolder {
    static final DealMergerMainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DealMergerMainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
